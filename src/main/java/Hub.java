import java.util.Vector;

/**
 * A queue of Messages and the Handler that delivers them; a Worker drains it while it runs.
 */
public final class Hub {
    /** The program's hub, drained by the Worker that Worker.prepare() starts. */
    public static Hub current = new Hub();

    public boolean running;
    public boolean enabled;
    private final Vector queue = new Vector();
    private Handler handler;

    public static void attach(Hub hub, Handler handler) {
        hub.handler = handler;
    }

    /**
     * Returns the live queue, not a copy; MainMidlet.applyText adds to it directly.
     */
    public static Vector poll(Hub hub) {
        return hub.queue;
    }

    public static void send(Hub hub, Message message) {
        // Delivers at once without the queue. attach must have set the handler first.
        hub.handler.handle(message);
    }
}
