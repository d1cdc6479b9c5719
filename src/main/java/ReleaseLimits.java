public final class ReleaseLimits {
    public int maxAttempts = 10;
}
