/**
 * Counts the game steps that auto mode runs.
 */
public final class Ticker {
    public static int count;

    public static void tick() {
        // No shown code resets it.
        count++;
    }
}
