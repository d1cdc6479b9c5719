import java.util.Hashtable;
import java.util.Vector;

/**
 * Caches: the shared images by state (store), and a list of items per instance.
 */
public final class Cache {
    /**
     * Shared by every Cache; GameScreen puts its tile art here under "0".
     */
    public static Hashtable store = new Hashtable();

    public Vector items;

    /** Creates the list on first use. */
    public final Cache load() {
        // Calling it again keeps the existing list and its items.
        if (items == null) {
            items = new Vector();
        }
        return this;
    }

    public final void store(Object item) {
        // Needs load() first, because items stays null until then.
        items.addElement(item);
    }

    public final void drain() {
        // Before load() there is nothing to clear, so it does nothing.
        if (items != null) {
            items.removeAllElements();
        }
    }
}
