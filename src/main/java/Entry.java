/**
 * Represents a single entry in the table.
 */
public final class Entry {

    public int code;

    public int first;

    public int second;

    public String label;

    public int count;

    public boolean enabled;

    public int limit;

    /**
     * Maps type 0 to 6 onto a fixed code; for example type 3 gives code 643, while type 9 matches
     * no case. Label, count and enabled are copied as given.
     */
    public Entry(int type, int first, int second, String label, int count, boolean enabled) {
        // Each known type has a fixed code; other types leave it at 0.
        switch (type) {
            case 0:
                code = 647;
                break;
            case 1:
                code = 1182;
                break;
            case 2:
                code = 1181;
                break;
            case 3:
                code = 643;
                break;
            case 4:
                code = 645;
                break;
            case 5:
                code = 676;
                break;
            case 6:
                code = 1119;
                break;
        }
        this.first = first;
        this.second = second;
        this.label = label;
        this.count = count;
        this.enabled = enabled;
    }

    public Handler handler;
    /**
     * resolve() reads resolver.entries at index, so both must be set first; a null resolver throws
     * NullPointerException and an out-of-range index an ArrayIndexOutOfBoundsException.
     */
    public BaseResolver resolver;
    public boolean active;
    public int index;

    /** Returns the value of the resolver entry at {@code index}. */
    public int resolve() {
        return resolver.entries[index].value;
    }

    public String text;

	public String name;
	public byte kind;

	/**
	 * Sets only name and kind, so code, id and every other numeric field keep their Java default
	 * of 0.
	 */
	public Entry
	  (String name, byte kind)
		{
		this.name = name;
		this.kind = kind;
		} /*Entry*/

	
    public int id;
    public int size;
    public int position;
    public Registry owner;

    /**
     * The byte type selects the same codes as the int constructor; the id argument goes into
     * position, so id itself stays 0 and the owner is not looked up.
     */
    public Entry(byte type, int id, String name, int size) {
        switch (type) {
            case 0: this.code = 647; break;
            case 1: this.code = 1182; break;
            case 2: this.code = 1181; break;
            case 3: this.code = 643; break;
            case 4: this.code = 645; break;
            case 5: this.code = 676; break;
            case 6: this.code = 1119; break;
            default: break;
        }
        this.name = name;
        this.position = id;
        this.size = size;
    }

    public Entry(int id, byte type, String name, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
        switch (type) {
            case 0: this.code = 647; break;
            case 1: this.code = 1182; break;
            case 2: this.code = 1181; break;
            case 3: this.code = 643; break;
            case 4: this.code = 645; break;
            case 5: this.code = 676; break;
            case 6: this.code = 1119; break;
            default: break;
        }

        this.name = name;
        // When the id equals the current registry's key, that registry becomes the owner and
        // Table.find is skipped; otherwise Table.find supplies it.
        if (id == Registry.current().key) {
            owner = Registry.current();
            return;
        }
        owner = Table.find(id);
    }

    /* re-resolve the owner of every entry that does not belong to the current registry */
    public static void refreshAll() {
        for(int i = 0; i < Table.entries.size(); i++) {
            // The cast requires every element of Table.entries to be an Entry; anything else
            // throws ClassCastException.
            Entry e = (Entry)Table.entries.elementAt(i);
            // Entries whose id matches the current registry's key are skipped, so their owner
            // stays as set.
            if(e.id != Registry.current().key)
                e.owner = Table.find(e.id);
        }
    }

    /* clear the owner of the first entry with the given id */
    public static void clearOwnersFor(int key) {
        for(int i = 0; i < Table.entries.size(); i++) {
            Entry e = (Entry)Table.entries.elementAt(i);
            // Returning here leaves later entries with the same id untouched.
            if(e.id == key) {
                e.owner = null;
                return;
            }
        }
    }
}
