/**
 * Resolves the entry at key, storing and registering it when present, otherwise committing pending
 * work.
 */
public final class EntryResolver
        extends BaseResolver
        implements Resolvable {

    public final void resolve() {
        resolveCached();
    }

    private void resolveCached() {
        // A null slot leaves resolved, the cache and registry untouched.
        if (entries[key] != null) {
            resolved = entries[key];
            cache.load().store(entries[key]);
            registry.register(Registration.DEFAULT);
            registry.flag = true;
        } else {
            pending.begin().commit();
        }
    }
}
