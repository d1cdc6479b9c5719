public final class Flags {
    /**
     * No shown code reads or sets it.
     */
    public static boolean hideTiles;
}
