/**
 * Holds a public byte array; construction creates two Reader objects without keeping references.
 */
public final class Bootstrap {
	/**
	 * Stays null until code outside this class assigns it.
	 */
	public byte[] data;

	public Bootstrap() {
		new Reader();
		new Reader();
	}
}
