/**
 * Starts work on background threads, either a new Worker or the current session's stored thread.
 */
public final class Launcher {

    public static void start(String first, String second, Options firstOptions, Options secondOptions) {
        new Thread(new Worker(second, first, second, firstOptions, secondOptions)).start();
    }

    public static void launch() {
        Session.current.thread.start();
    }
}
