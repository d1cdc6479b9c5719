public interface Resolvable {
    void resolve();
}
