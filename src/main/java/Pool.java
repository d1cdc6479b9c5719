/**
 * The pool released references return to; flush() hands back what it holds.
 */
public final class Pool {
    public boolean open;
    public int flushes;

    public final Pool open() {
        open = true;
        return this;
    }

    public final void flush() {
        flushes++;
        // Counted even when the pool was not open.
        open = false;
    }
}
