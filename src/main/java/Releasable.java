public interface Releasable {
    void onRelease();
}
