/**
 * Represents a single entry in the table.
 */
public final class Entry {
    public int id;
    public int size;
    public short code;
    public int position;
    public Registry owner;
    public String name;
    public boolean enabled;

    /**
     * Sets name, position and size only; id, owner and enabled keep their defaults (0, null,
     * false). The id argument is stored in position, not id.
     */
    public Entry(byte type, int id, String name, int size) {
        // Types 0 to 6 map to fixed codes; any other type leaves code at 0.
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
        // An id equal to the current registry's key takes that registry as owner without a table
        // lookup; refreshAll skips such entries for the same reason.
        if (id == Registry.current().key) {
            owner = Registry.current();
            return;
        }
        owner = Table.find(id);
    }

    /* re-resolve the owner of every entry that does not belong to the current registry */
    public static void refreshAll() {
        for(int i = 0; i < Table.entries.size(); i++) {
            Entry e = (Entry)Table.entries.elementAt(i);
            if(e.id != Registry.current().key)
                e.owner = Table.find(e.id);
        }
    }

    /* clear the owner of the first entry with the given id */
    public static void clearOwnersFor(int key) {
        // Stops at the first match, so later entries with the same id keep their owner.
        for(int i = 0; i < Table.entries.size(); i++) {
            Entry e = (Entry)Table.entries.elementAt(i);
            if(e.id == key) {
                e.owner = null;
                return;
            }
        }
    }
}
