import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class StartTest {

    /** MainMidlet in the headless host connects to the stand-in, gets a key and registers. */
    @Test(timeout = 30000)
    public void mainMidletRegistersWithTheStandIn() throws Exception {
        int port = Host.server();
        // The surefire property carries the test classpath under Maven; java.class.path is the
        // fallback.
        String classpath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        // A separate JVM keeps MainMidlet's statics apart from the other tests. Port and account
        // reach it as system properties.
        Process midlet = new ProcessBuilder("java", "-Dgame.port=" + port, "-Dgame.account=tester", "-cp", classpath,
                "org.microemu.app.Headless", "--appclassloader", "system", "MainMidlet").redirectErrorStream(true).start();
        try {
            BufferedReader out = new BufferedReader(new InputStreamReader(midlet.getInputStream()));
            StringBuffer seen = new StringBuffer();
            String line;
            // Reads until the registration line; null means the process ended without registering.
            while ((line = out.readLine()) != null && !line.equals("registered tester 2.1.7")) {
                seen.append(line).append('\n');
            }
            assertTrue(seen.toString(), line != null);
            // The key line must come straight after the connected line.
            assertTrue(seen.toString(), seen.toString().matches("(?s).*connected 127.0.0.1:" + port + "\nkey [0-9a-f]{8}\n.*"));
        } finally {
            // The finally destroys the child so it cannot outlive the test.
            midlet.destroy();
            midlet.waitFor(5, TimeUnit.SECONDS);
        }
    }
}
