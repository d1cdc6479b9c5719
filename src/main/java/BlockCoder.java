/**
 * Block coder state: sample range, bit layout and derived step sizes.
 */
public final class BlockCoder {
    public byte mode; //block type
    public boolean ready = false;
    public long position = 0;

    public int source; //value passed as source to the constructor

    public int firstSample;

    public int lastSample;

    public int bitCount;

    public int bitShift;

    public int windowSize; //(bitCount - start) >> 2, or derived from firstSample in updateSteps

    public int stepSize; //fixed at 5, or derived from lastSample in updateSteps
    

    public BlockReader reader;
    

    public BlockWriter writer;
    

    /**
     * Creates an block coder
     * @param source source value stored on the coder
     * @param length value used to obtain the reader
     * @param start used only to compute windowSize
     * @param end last corresponding sample
     * @param count bit count, also stored as first sample
     * @param order bit shift
     */
    public BlockCoder(short source, short length,
            int start, int end, int count, int order)
    {      
        this.source = source;
        // The reader is chosen from length alone; length is not stored on the coder.
        this.reader = BlockReaderFactory.create( length );        

        this.firstSample = count;

        this.bitCount = count;              
        this.lastSample = end;
        this.bitShift = order;  
        
        // Arithmetic shift divides by four rounding toward negative infinity, e.g. count 20, start
        // 6 gives 3, while count 3, start 6 gives -1.
        this.windowSize = ( count - start ) >> 2;  
        this.stepSize = 5;          
    }
    
    /**
     * Creates an block coder
     * @param source source value stored on the coder
     * @param length value used to obtain the reader
     * @param start first corresponding sample, also stored as bit count
     * @param end last corresponding sample, also stored as bit shift
     */
    public BlockCoder(short source, short length,
            int start, int end)
    {      
        this.source = source;
        this.reader = BlockReaderFactory.create( length );        

        this.bitCount = start;
        this.firstSample = start;              
        this.bitShift = end;
        this.lastSample = end;
                        
        // This constructor leaves windowSize and stepSize at zero until updateSteps runs.
        this.mode = 1;
    }
    
    /**
     * Updates the windowSize and stepSize
     * @param count the bit count
     * @param order the bit shift
     */
    public final void updateSteps(int count, int order) {
        this.bitCount = count;
        this.bitShift = order;
        
        // Uses the stored firstSample, not the new count, so count equal to firstSample yields
        // zero.
        this.windowSize = ( count - firstSample ) >> 2; 
        // For example, order 30 with lastSample 10 gives stepSize 5; order below lastSample gives
        // a negative step.
        this.stepSize = ( order - lastSample ) >> 2;
        
        // Mode 2 marks steps derived here; mode 1 comes from the four-argument constructor, and
        // the six-argument one leaves mode at zero.
        this.mode = 2;
    }
};
