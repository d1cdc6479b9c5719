/**
 * One packet's command and data.
 */
public final class Payload {
    public byte command;
    public byte[] data;

    public Payload(byte command, byte[] data) {
        this.command = command;
        // The array is kept as given, not copied.
        this.data = data;
    }
}
