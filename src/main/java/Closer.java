/*
 * Runs as a timeout task: after sleeping, it checks the shared registry and, if still active,
 * closes its connection, marks it closed and inactive, then releases the session.
 */
import javax.microedition.io.Connection;

final class Closer implements Runnable {
    private final Registry registry;

    Closer(Registry registry) {
        this.registry = registry;
    }

    public final void run() {
        // Wait 20 seconds, then force the connection closed if it is still active.
        try {
            Thread.sleep(20000);
        } catch (InterruptedException e) {
        }

        // An interrupt ends the sleep early, so this check may run before the full delay.
        if (Registry.registry.active) {
            try {
                ((Connection) Registry.registry.connection).close();
            } catch (Exception e) {
            }

            Registry.closed = true;
            Registry.registry.active = false;
            Registry.registry.finished = false;

            Registry.registry.session.release();
        }
    }
}
