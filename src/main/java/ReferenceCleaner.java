public final class ReferenceCleaner
        extends AbstractReleaser
        implements Releasable {

    public final void checkPending() {
        // Past maxAttempts * 3 + 100 the counter falls back to 100, so it stays bounded; with
        // maxAttempts 10 the wrap happens once it exceeds 130.
        if (++state.attempts > limits.maxAttempts * 3 + 100) {
            state.attempts = 100;
        }
        // Release the slot once the last pending reference has been counted down.
        if (pendingCount > 0) {
            pendingCount--;
            if (pendingCount == 0 && releaseIndex >= 0) {
                releaseSlot();
            }
        }
    }

    /**
     * Drains the cache, requests a garbage collection and runs the inherited
     * release. If no slot is still held afterwards, the pool is opened and
     * flushed.
     */
    @Override
    public final void onRelease() {
        cache.drain();
        System.gc();
        super.onRelease();
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                // Any slot still non-null clears dirty, so the pool is opened and flushed only
                // when every slot is null.
                dirty = false;
                break;
            }
        }
        if (dirty) {
            pool.open().flush();
        }
    }
}
