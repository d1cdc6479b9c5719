/**
 * Sends each sink, keyed by its boxed short code, to one shared static dispatcher; lookup asks it
 * for the sink under a code.
 */
public final class ShortDispatch {

	private static Dispatcher dispatcher = new Dispatcher();

	public static void dispatch(Sink sink) {
		dispatcher.dispatch(Short.valueOf(sink.code), sink);
	}

	public static Sink lookup(short code) {
		return (Sink) dispatcher.dispatch(Short.valueOf(code));
	}
}
