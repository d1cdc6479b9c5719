/**
 * A step that is begun and then committed.
 */
public final class Pending {
    public boolean begun;
    public int commits;

    public final Pending begin() {
        begun = true;
        return this;
    }

    public final void commit() {
        commits++;
        // commit() counts even without begin(); begun only shows whether a step is open.
        begun = false;
    }
}
