import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Holds the connection's output stream and pushes out what was written to it.
 */
public final class Pump {
    public static DataOutputStream out;

    public static void flush() {
        try {
            if (out != null) {
                out.flush();
            }
        } catch (IOException e) {
            // A failed flush is only printed; out stays set.
            e.printStackTrace();
        }
    }
}
