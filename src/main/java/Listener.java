import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * Opens the connection to the game server and reads its packets: a command byte, a short length
 * and that many bytes of data.
 */
public final class Listener {
    public static String host;
    public static int port;
    public static String key;
    public static boolean active = true;

    private static DataInputStream in;

    public static void delay(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }

    /** Waits until the previous connection has been closed. */
    public final void await() throws InterruptedException {
        // Polls every 100 ms until the registry's active flag is false.
        while (Registry.registry.active) {
            Thread.sleep(100L);
        }
    }

    /**
     * Connects to host:port, starts the watchdog and says hello; returns once the server's key
     * packet has been handled, or at once when the server cannot be reached.
     */
    public final void connect(String host, int port) {
        try {
            // An IOException at any step ends connect with only the message printed; nothing is
            // retried.
            StreamConnection connection = (StreamConnection) Connector.open("socket://" + host + ":" + port);
            in = connection.openDataInputStream();
            Pump.out = connection.openDataOutputStream();
            Registry.registry.connection = connection;
            Registry.registry.session = Session.current;
            Registry.registry.finished = false;
            // Set before the Closer starts; await() waits until this flag is false again.
            Registry.registry.active = true;
            new Thread(new Closer(Registry.registry)).start();
            Console.print("connected " + host + ":" + port);
            ByteCodec hello = new ByteCodec((byte) 1);
            hello.dataOut.writeUTF(Account.id);
            // The hello goes out before read(), which blocks until a packet arrives.
            send(hello);
            read();
            Console.print("key " + key);
        } catch (IOException e) {
            Console.print("no server: " + e.getMessage());
        }
    }

    /** Writes a codec's bytes as one packet. */
    static void send(ByteCodec codec) throws IOException {
        byte[] data = codec.outBuffer.toByteArray();
        // Layout is a command byte, a two-byte length, then the data: 10 data bytes go out as 1 +
        // 2 + 10 = 13 bytes.
        Pump.out.write(codec.value);
        // The length must stay under 32768, because read() takes it back as a signed short.
        Pump.out.writeShort(data.length);
        Pump.out.write(data);
        codec.close();
        ByteCodecBase.WRITER.process();
    }

    /** Reads one packet and hands it on. */
    static void read() throws IOException {
        byte command = in.readByte();
        // A negative length throws NegativeArraySizeException, which is not an IOException.
        byte[] data = new byte[in.readShort()];
        // Blocks until every byte has arrived; end of stream throws EOFException.
        in.readFully(data);
        ByteCodecBase.READER.process(new Payload(command, data));
    }
}
