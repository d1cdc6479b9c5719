import java.io.IOException;

/**
 * Delivers a message: shows it on the Console and sends it to the server when connected.
 */
public final class Handler {

    public final void handle(Message message) {
        Console.print(message.text);
        // With no connection the text is only shown; it is not kept for later.
        if (Pump.out != null) {
            try {
                // Command 3 carries the text as one UTF string.
                ByteCodec codec = new ByteCodec((byte) 3);
                codec.dataOut.writeUTF(message.text);
                Listener.send(codec);
            } catch (IOException e) {
                // A failed send is only reported; the text is not sent again.
                Console.print("send failed");
            }
        }
    }
}
