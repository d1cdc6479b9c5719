/*
 * Runs a loop on its own thread: when the configured mode matches, each pass resets and updates
 * the timer, ticks once, then sleeps for the shared static delay.
 */
import java.util.Random;

public final class AutoRunner implements Runnable {

    static {
        new Random();
    }
    private int count;
    public static long sleepMillis = 10;
    public static int counter;

    AutoRunner(int count) {
        this.count = count;
    }

    @Override
    public final void run() {
        if (Config.mode != 72) {
            Console.print(
                    "Đứng ở Okaza để auto");
            Console.print("0");
            return;
        }
        int i = 0;
        Console.setStatus(
                30,
                0,
                0);
        // The test follows the increment, so there are count + 1 passes; count 2 runs passes at i
        // = 1, 2, 3, and count 0 still runs once.
        do {
            i++;
            Timer.reset().update();
            Ticker.tick();
            try {
                Thread.sleep(sleepMillis);
            } catch (InterruptedException ie) {
                ie.printStackTrace();
            }
        } while (i <= count);
    }
}
