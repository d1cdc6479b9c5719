public interface Codec {
}
