import java.util.Vector;

/**
 * Collects the address pairs the items pass: {addr1, addr2} each.
 */
public final class Visitor {
    /**
     * Each element is an int[] of {addr1, addr2}, in visiting order.
     */
    public final Vector visits = new Vector();
    public final Vector altVisits = new Vector();
}
