import java.util.Hashtable;

public final class Registry {

    /** The registry of the open connection; its table maps owner keys to their registries. */
    public static Registry registry = new Registry();

    /** Set once the watchdog has closed a connection. */
    public static boolean closed;

    public boolean active;
    public boolean finished;
    public Object connection;
    public Session session;
    public int key;
    public boolean flag;

    public Hashtable table = new Hashtable();

    public static Registry current() {
        return registry;
    }

    /** Stores the registration under its value. */
    public final void register(Registration registration) {
        store(new Integer(registration.value), registration);
    }

    /**
     * Returns null when the key is absent; Hashtable rejects a null key with NullPointerException.
     */
    public final Object lookup(Object key) {
        return table.get(key);
    }

    /**
     * Compares only the backing table's entries (another Registry's, or a table), not Registry
     * identity.
     */
    public final boolean equals(Object other) {
        return table.equals(other instanceof Registry ? ((Registry) other).table : other);
    }

    public final void store(Object key, Object value) {
        table.put(key, value);
    }
}
