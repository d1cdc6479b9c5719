public abstract class AdjusterBase {
    public final AdjusterState state = new AdjusterState();
    public int step;
    public int phase;
    public int stepValueA, stepValueB, stepValueC, stepValueD, stepValueE;

    /** Starts a round: the phase mark of the last one is cleared. */
    public void recalculate() {
        phase = 0;
    }
}
