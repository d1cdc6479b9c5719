/**
 * 字节编解码
 */
public abstract class ByteCodecBase {

	/**
	 * Four shared, reassignable static instances, each created when the class loads.
	 */
	public static ByteCodecImpl ENCODER = new ByteCodecImpl();
	public static ByteCodecImpl DECODER = new ByteCodecImpl();
	public static ByteCodecImpl READER = new ByteCodecImpl();
	public static ByteCodecImpl WRITER = new ByteCodecImpl();

	/**
	 * Subclasses must supply both forms, with and without a payload.
	 */
	public abstract void process();

	public abstract void process(Payload payload);
}
