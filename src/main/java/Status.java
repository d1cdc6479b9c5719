/**
 * The status the client reports (current) and the code the server answered.
 */
public final class Status {
    public static int current;
    /**
     * Only command 4 packets, through PacketHandler, set it.
     */
    public static int code;
}
