import java.util.Vector;

/**
 * The on-screen console: the last lines printed and a status line, drawn by the game screen.
 */
public final class Console {
    public static final Vector lines = new Vector();
    public static String status = "";
    private static int max = 8;

    public static void print(String text) {
        System.out.println(text);
        // GameScreen.paint reads lines under the same lock on the paint thread.
        synchronized (lines) {
            lines.addElement(text);
            // A loop, not a single removal, so after setup lowers max the next print trims down to
            // it at once.
            while (lines.size() > max) {
                lines.removeElementAt(0);
            }
        }
    }

    public static void setStatus(int first, int second, int third) {
        // Numbers joined by single spaces: 1, 2, 3 gives "1 2 3".
        status = first + " " + second + " " + third;
    }

    /** Keeps the last count lines from now on. */
    public static void setup(int count) {
        // Takes effect at the next print; zero or less empties the list then.
        max = count;
    }
}
