import java.util.Vector;

/**
 * The scene area and its objects (Headers).
 */
public final class Scene {
    public static int left;
    public static int top;
    public static int width;
    public static int height;
    public static Vector objects = new Vector();
}
