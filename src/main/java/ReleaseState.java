public final class ReleaseState {
    public int attempts;
}
