import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * What regions of images are drawn on, and the rating a support check reads.
 */
public final class Target {
    public int rating;
    private final Graphics g;

    public Target(Graphics g) {
        this.g = g;
    }

    public final void paint(Image image, int sourceX, int sourceY, int width, int height, int anchor,
            int x, int y, int transform) {
        g.drawRegion(image, sourceX, sourceY, width, height, transform, x, y, anchor);
    }

    /** Draws a frame of a vertical strip; the source y wraps, so the strip loops. */
    public final void advance(Image strip, int sourceX, int sourceY, int width, int height, int transform,
            int x, int y, int anchor) {
        // The wrap is the strip height rounded down to whole frames. Height 80 with frame 20 gives
        // 80, so sourceY 100 draws from 20. A frame taller than the strip makes that 0, and %
        // throws ArithmeticException.
        g.drawRegion(strip, sourceX, sourceY % (strip.getHeight() / height * height), width, height,
                transform, x, y, anchor);
    }
}
