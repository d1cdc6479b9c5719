/**
 * Resolves the registration at key among entries.
 */
public abstract class BaseResolver {
    public Registration[] entries;
    public int key;
    public Registration resolved;
    public final Cache cache = new Cache();
    public Registry registry = new Registry();
    public final Pending pending = new Pending();
}
