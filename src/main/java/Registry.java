import java.util.Hashtable;

public final class Registry {

    public Hashtable table = new Hashtable();

    /**
     * Returns null when the key is absent; Hashtable rejects a null key with NullPointerException.
     */
    public final Object lookup(Object key) {
        return table.get(key);
    }

    /**
     * Compares only the backing table's entries, not Registry identity.
     */
    public final boolean equals(Object listener) {
        return table.equals(listener);
    }

    public final void store(Object key, Object value) {
        table.put(key, value);
    }
}
