public final class Entry
	{
	public String name;
	public byte kind;

	/**
	 * Stores name and kind unchecked; both fields stay public and can change later.
	 */
	public Entry
	  (String name, byte kind)
		{
		this.name = name;
		this.kind = kind;
		} /*Entry*/

	} /*Entry*/
