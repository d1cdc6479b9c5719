/**
 * The client's session with the game server: the thread that runs it.
 */
public final class Session {
    public static Session current;

    public Thread thread;

    public Session(Thread thread) {
        this.thread = thread;
    }

    /** Drops what the session held on its closed connection: the key and the output stream. */
    public final void release() {
        MainMidlet.sessionKey = null;
        // Afterwards Handler only shows texts, and Service.call fails before writing.
        Pump.out = null;
        Console.print("session released");
    }
}
