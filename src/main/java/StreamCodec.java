/**
 * Keeps one shared instance, created on the first getInstance call and reused after that, and a
 * static isReady check that reads only Status.code and Tables.level. The threshold and limit
 * fields sit two below and two above half of Tables.size.
 */
public final class StreamCodec
        extends BaseCodec
        implements Codec {
    private static StreamCodec instance;
    private int offset;
    private int length;
    private int index;
    private int capacity;
    private int mode;
    public int width;
    public int[] samples;
    public int[] weights;
    public int[] history;
    public int[] buckets;
    public int[] keys;
    public String[] labels;
    public String[] aliases;
    public byte[] payload;
    private Cache cache;
    private int flags;
    public boolean enabled = true;
    /**
     * Set when the instance is built, so a later change to Tables.size does not move it. With
     * integer division, a size of 11 gives 5, so threshold is 3 and limit is 7.
     */
    private int threshold = Tables.size / 2 - 2;
    private int limit = Tables.size / 2 + 2;
    public static String text = "";

    public static boolean isReady() {
        // Both must hold: code exactly 1 and level 320 or more.
        if (Status.code == 1
                && Tables.level >= 320) {
            return true;
        }
        return false;
    }

    // Lazily creates the shared instance on first use.
    public static StreamCodec getInstance() {
        if (instance == null) {
            instance = new StreamCodec();
        }
        return instance;
    }
}
