/**
 * Per-cycle set-up of the session loop: the server it connects to, and whether it goes on.
 */
public final class Environment {
    public static int state;

    public static void init() {
        // Copies what MainMidlet.startApp read, so it must run after startApp.
        Listener.host = MainMidlet.serverHost;
        Listener.port = MainMidlet.serverPort;
    }
}
