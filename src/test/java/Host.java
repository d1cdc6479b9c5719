import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;

import javax.microedition.midlet.MIDlet;

import org.microemu.app.Headless;

/**
 * Test helper: an idle MIDlet run once per JVM in MicroEmulator's headless host, so images, fonts
 * and record stores work; and the server stand-in, started once on a free port.
 */
public final class Host extends MIDlet {
    private static boolean started;
    private static int port;

    public static synchronized void start() throws Exception {
        // Under synchronized, the flag starts the headless host once per JVM, however many test
        // classes call this.
        if (!started) {
            started = true;
            Headless.main(new String[] {"--appclassloader", "system", "Host"});
        }
    }

    /** Starts stubs/server.py on a free port once and returns the port. */
    public static synchronized int server() throws Exception {
        if (port == 0) {
            ServerSocket free = new ServerSocket(0);
            int p = free.getLocalPort();
            free.close();
            final Process server = new ProcessBuilder("python3", "stubs/server.py", String.valueOf(p))
                    .redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
            if (!out.readLine().startsWith("listening")) {
                throw new IllegalStateException("stand-in did not start");
            }
            // Draining the rest of the output keeps the child from blocking on a full pipe.
            new Thread(() -> { try { while (out.readLine() != null) { } } catch (Exception e) { } }).start();
            port = p;
        }
        return port;
    }

    protected void startApp() {
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
