/**
 * Inputs of one adjuster round: one-shot flags, readiness, activity and the value tested.
 */
public final class AdjusterState {
    public final boolean[] flags = new boolean[8];
    public boolean isReady;
    public boolean isActive;
    public int baseValue;

    /** True when baseValue lies in [from, from + width) and in [low, high]. */
    public final boolean checkRange(int from, int low, int width, int high) {
        // Both bounds must hold: with from 10, width 5, low 0 and high 12, values 10 to 12 pass,
        // and 13 fails because it is over high.
        return baseValue >= from && baseValue < from + width && baseValue >= low && baseValue <= high;
    }

    /** The flags are one-shot: they are cleared once a round has read them. */
    public final void finishUpdate() {
        for (int i = 0; i < flags.length; i++) {
            flags[i] = false;
        }
    }

    /** The round has taken the ready input. */
    public final void commitChanges() {
        isReady = false;
    }
}
