public final class Sink {
    public short code;

    public Sink(short code) {
        this.code = code;
    }
}
