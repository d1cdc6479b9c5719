import java.util.Vector;

public final class Game {
    /**
     * GameScreen.update raises it once per frame.
     */
    public static int tick;
    public static Vector targets = new Vector();
    public static Vector projectiles = new Vector();
}
