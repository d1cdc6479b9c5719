/**
 * Whole-degree angles: 0 points along +x, 90 along +y (down the screen).
 */
public final class MathUtil {

    public static int angle(int dx, int dy) {
        int degrees = (int) Math.round(Math.toDegrees(Math.atan2(dy, dx)));
        // atan2 gives -180 to 180: (0, -5) is -90, returned as 270. Rounding can give 360, for
        // example from 359.6.
        return degrees < 0 ? degrees + 360 : degrees;
    }

    public static int componentX(int angle, int speed) {
        // Rounded, not truncated: speed 7 at 45 degrees gives 5.
        return (int) Math.round(speed * Math.cos(Math.toRadians(angle)));
    }

    public static int componentY(int angle, int speed) {
        return (int) Math.round(speed * Math.sin(Math.toRadians(angle)));
    }
}
