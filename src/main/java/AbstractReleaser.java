/**
 * Holds references in slots; one slot at a time waits to be released.
 */
public abstract class AbstractReleaser {
    public final ReleaseState state = new ReleaseState();
    public final ReleaseLimits limits = new ReleaseLimits();
    public int pendingCount;
    public int releaseIndex = -1;
    public Object[] slots = new Object[4];
    public boolean dirty;
    public final Cache cache = new Cache();
    public final Pool pool = new Pool();

    /**
     * Needs releaseIndex at a held slot; at -1 the store throws ArrayIndexOutOfBoundsException.
     * Afterwards no slot is waiting.
     */
    public final void releaseSlot() {
        slots[releaseIndex] = null;
        releaseIndex = -1;
    }

    /** Releases the waiting slot, if any, and marks the pool for a flush. */
    public void onRelease() {
        if (releaseIndex >= 0) {
            releaseSlot();
        }
        dirty = true;
    }
}
