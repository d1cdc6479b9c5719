import java.io.IOException;

/**
 * The game service on the open connection: each call sends a packet and handles the answer.
 */
public final class Service {
    private static Service instance;

    public static Service getInstance() {
        // Made on the first call and reused after that.
        if (instance == null) {
            instance = new Service();
        }
        return instance;
    }

    public final void register(String id, String token, String version) {
        try {
            // Command 2; PacketHandler prints the answer's text.
            ByteCodec codec = new ByteCodec((byte) 2);
            codec.dataOut.writeUTF(id);
            codec.dataOut.writeUTF(token);
            codec.dataOut.writeUTF(version);
            call(codec);
        } catch (IOException e) {
            Console.print("register failed");
        }
    }

    public final void update(int status) {
        try {
            // Command 4; PacketHandler stores the answer in Status.code.
            ByteCodec codec = new ByteCodec((byte) 4);
            codec.dataOut.writeInt(status);
            call(codec);
        } catch (IOException e) {
            Console.print("update failed");
        }
    }

    private static void call(ByteCodec codec) throws IOException {
        // Fails before anything is written when there is no connection.
        if (Pump.out == null) {
            throw new IOException();
        }
        Listener.send(codec);
        // Takes the next packet as the answer, whatever its command.
        Listener.read();
    }
}
