import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Acts on the server's packets: 1 the session key, 2 the registration answer, 4 the status code.
 */
public final class PacketHandler {

    public static void handle(byte command, byte[] data) {
        // Fields are read in order from the packet's data; bytes after them are ignored.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        try {
            switch (command) {
                case 1:
                    Listener.key = in.readUTF();
                    break;
                case 2:
                    Console.print(in.readUTF());
                    break;
                case 4:
                    Status.code = in.readInt();
                    Console.print("status " + Status.code);
                    break;
                // An unknown command is only logged and is not treated as an error.
                default:
                    Console.print("packet " + command);
            }
        } catch (IOException e) {
            Console.print("bad packet " + command);
        }
    }
}
