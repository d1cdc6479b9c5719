public final class Entry {
    public Label label;
    public Handler handler;
    public Resolver resolver;
    public boolean active;
    public int index;

    /** Returns the value of the resolver entry at {@code index}. */
    public int resolve() {
        // Throws if resolver is null or index falls outside resolver.entries; active is not
        // checked first.
        return resolver.entries[index].value;
    }
}
