/**
 * Values that replace a Spinner's own while their flag is set.
 */
public final class Overrides {
    public static boolean hasFrame;
    public static int frame;
    public static boolean hasPhase;
    public static int phase;
    public static boolean hasTicks;
    public static int ticks;
}
