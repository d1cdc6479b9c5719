/**
 * A table item: lives for a number of resets, and hands the addresses it is given to a visitor.
 */
public final class Item {
    public boolean wide;
    public boolean done;
    public int resets;

    public final void apply(Visitor visitor, int addr1, int addr2) {
        // Every call adds a new pair, so repeated addresses are kept twice.
        visitor.visits.addElement(new int[] {addr1, addr2});
    }

    public final void applyAlt(Visitor visitor, int addr1, int addr2) {
        visitor.altVisits.addElement(new int[] {addr1, addr2});
    }

    /** Counts a reset; the item is done when it has none left. */
    public final void finish() {
        // With resets 1 the first call finishes it. Once at 0 or below it stays done while resets
        // keep falling.
        done = --resets <= 0;
    }
}
