import java.util.Vector;

public final class Store extends Vector {
}
