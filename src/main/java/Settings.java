/**
 * Holds only mutable static fields shared by every caller without synchronization.
 */
public final class Settings {
    public static long table;

    public static boolean enabled;

    public static int count;
}
