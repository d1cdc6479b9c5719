/**
 * The game's idle timer: reset() restarts it, update() takes the time since.
 */
public final class Timer {
    private static final Timer timer = new Timer();

    public long start;
    public long elapsed;

    public static Timer reset() {
        timer.start = System.currentTimeMillis();
        return timer;
    }

    public final void update() {
        // Measured from the last reset(); before any reset, start is 0.
        elapsed = System.currentTimeMillis() - start;
    }
}
