import javax.microedition.lcdui.Graphics;

/**
 * The program's drawing surface over a Graphics: plain fills, and marks of a set size placed by
 * an anchor.
 */
public final class Canvas {
    public final Graphics g;
    private int size;

    public Canvas(Graphics g) {
        this.g = g;
    }

    public final void setColor(int rgb) {
        g.setColor(rgb);
    }

    public final void fillRect(int x, int y, int width, int height) {
        g.fillRect(x, y, width, height);
    }

    /** Sets the size of the marks painted from now on. */
    public final void begin(int size) {
        this.size = size;
    }

    /** Paints a mark in the theme's highlight: kind 0 a disc, any other a square. */
    public final synchronized void paint(byte kind, int anchor, int x, int y) {
        // HCENTER is tested before RIGHT, so an anchor with both is centred. LEFT or no flag
        // leaves x as given. An odd size rounds down: 33 shifts by 16.
        if ((anchor & Graphics.HCENTER) != 0) {
            x -= size / 2;
        } else if ((anchor & Graphics.RIGHT) != 0) {
            x -= size;
        }
        if ((anchor & Graphics.VCENTER) != 0) {
            y -= size / 2;
        } else if ((anchor & Graphics.BOTTOM) != 0) {
            y -= size;
        }
        // Uses Theme.current, not the last setColor. This runs under the Canvas lock that
        // MainScreen.paint also takes, so a mark never lands mid-frame.
        g.setColor(Theme.current.highlight);
        if (kind == 0) {
            g.fillArc(x, y, size, size, 0, 360);
        } else {
            g.fillRect(x, y, size, size);
        }
    }
}
