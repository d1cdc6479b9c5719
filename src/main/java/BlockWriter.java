public final class BlockWriter {
}
