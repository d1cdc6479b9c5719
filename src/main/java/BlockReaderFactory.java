import java.util.Hashtable;

/**
 * One reader per block length, shared by the coders of that length.
 */
public final class BlockReaderFactory {
    private static final Hashtable readers = new Hashtable();

    public static BlockReader create(short length) {
        // The key is a Short, and Hashtable compares keys with equals, so equal lengths find the
        // same reader.
        BlockReader reader = (BlockReader) readers.get(new Short(length));
        if (reader == null) {
            // A negative length throws NegativeArraySizeException before anything is stored.
            reader = new BlockReader(length);
            readers.put(new Short(length), reader);
        }
        return reader;
    }
}
