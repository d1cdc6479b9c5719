public abstract class BaseCodec {
}
