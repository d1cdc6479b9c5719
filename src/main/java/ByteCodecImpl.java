/**
 * The shared codec: process() pushes out what was written, process(payload) hands a received
 * packet to PacketHandler through a reading ByteCodec.
 */
public final class ByteCodecImpl extends ByteCodecBase {

    public final void process() {
        // Does nothing while no connection is open, since Pump.flush skips a null stream.
        Pump.flush();
    }

    public final void process(Payload payload) {
        // The reading codec is not kept; it is closed at once.
        new ByteCodec(payload.command, payload.data).close();
    }
}
