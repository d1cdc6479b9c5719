/**
 * The player's account, set from the MIDlet's settings.
 */
public final class Account {
    /**
     * Empty until MainMidlet.startApp sets both from the settings.
     */
    public static String id = "";
    public static String token = "";
}
