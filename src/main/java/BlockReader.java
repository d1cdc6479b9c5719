public final class BlockReader {
    public final byte[] buffer;

    public BlockReader(int length) {
        buffer = new byte[length];
    }
}
