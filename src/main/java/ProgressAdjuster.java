/**
 * Recalculates a three-slot step after the base update. Flags 6 and 4 move it forward or back with
 * wraparound. A ready state with an in-range base value picks the slot directly. An active state
 * then sets phase 5 or sets step to -1, before the state is finished and committed.
 */
public final class ProgressAdjuster extends AdjusterBase implements Adjustable {

    @Override
    public final void recalculate() {
        super.recalculate();
        if (state.flags[6]) {
            step++;
            if (step >= 3) {
                step = 0;
            }
        }
        if (state.flags[4]) {
            step--;
            if (step < 0) {
                step = 2;
            }
        }
        if (state.isReady
                && state.checkRange(stepValueA, stepValueB,
                        3 * (stepValueC + stepValueD), stepValueE)) {
            // Map the offset inside the range to one of three slots
            int i = (state.baseValue - stepValueA) / (stepValueC + stepValueD);
            // The clamp keeps i in 0..2; an offset of 10 with slot width 3 gives 3, which becomes
            // 2.
            if (i > 2) {
                i = 2;
            }
            if (i < 0) {
                i = 0;
            }
            step = i;
        }
        if (state.isActive) {
            if (state.checkRange(stepValueA, stepValueB,
                    3 * (stepValueC + stepValueD), stepValueE)) {
                phase = 5;
            } else {
                step = -1;
            }
        }
        state.finishUpdate();
        state.commitChanges();
    }
}
