import java.util.Hashtable;

public final class Dispatcher {
    private final Hashtable table = new Hashtable();

    public final void dispatch(Object key, Object value) {
        // A later value under an equal key replaces the earlier one. Hashtable refuses a null key
        // or value.
        table.put(key, value);
    }

    public final Object dispatch(Object key) {
        return table.get(key);
    }
}
