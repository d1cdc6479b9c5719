import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws dot figures on the Canvas and images on a Graphics.
 */
public final class Renderer {
    private final Graphics g;

    public Renderer(Graphics g) {
        this.g = g;
    }

    /** Draws each dot, 3 pixels square, centred at its offset from x, y; dot lit in the highlight. */
    public static void draw(Canvas canvas, Dot[] dots, int x, int y, int lit, Theme theme) {
        for (int i = 0; i < dots.length; i++) {
            // A lit outside 0 to dots.length - 1, such as -1, lights no dot.
            canvas.setColor(i == lit ? theme.highlight : theme.color);
            // The -1 centres the 3-pixel square: offset (7, 0) from (50, 50) fills x 56 to 58 and
            // y 49 to 51.
            canvas.fillRect(x + dots[i].x - 1, y + dots[i].y - 1, 3, 3);
        }
    }

    public final void drawImage(Image image, int x, int y, int anchor) {
        g.drawImage(image, x, y, anchor);
    }
}
