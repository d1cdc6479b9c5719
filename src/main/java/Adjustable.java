public interface Adjustable {
    void recalculate();
}
