import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The MIDlet's canvas: paints the current Painter into a buffer that effects also draw on, hands
 * it key and pointer events, and runs its update each frame.
 */
public final class MainScreen extends javax.microedition.lcdui.Canvas implements Runnable {
    private final Painter screen;
    private final Image buffer;
    private final Canvas canvas;
    boolean running = true;

    public MainScreen(Painter screen) {
        this.screen = screen;
        // Full screen is set before the size is read, so the buffer covers the whole display.
        setFullScreenMode(true);
        buffer = Image.createImage(getWidth(), getHeight());
        canvas = new Canvas(buffer.getGraphics());
    }

    public final Canvas getCanvas() {
        return canvas;
    }

    /** Shows the buffer, with the effects drawn on it since, then paints the next frame into it. */
    protected final void paint(Graphics g) {
        // The frame shown is the one painted on the previous call, so the display is one frame
        // behind.
        g.drawImage(buffer, 0, 0, Graphics.TOP | Graphics.LEFT);
        // Canvas.paint takes the same lock, so an effect's mark goes before or after the frame,
        // never inside it.
        synchronized (canvas) {
            screen.paint(canvas.g);
        }
    }

    public final void run() {
        while (running) {
            screen.update();
            repaint();
            // Blocks until the paint is done, so update() never runs during a frame.
            serviceRepaints();
            try {
                // At most about 20 frames a second, slower by the time update and paint take.
                Thread.sleep(50L);
            } catch (InterruptedException e) {
            }
        }
    }

    protected final void keyPressed(int key) {
        screen.onKeyPressed(key);
    }

    protected final void keyReleased(int key) {
        screen.onKeyReleased(key);
    }

    protected final void pointerPressed(int x, int y) {
        screen.onPointerPressed(x, y);
    }

    protected final void pointerReleased(int x, int y) {
        screen.onPointerReleased(x, y);
    }

    protected final void pointerDragged(int x, int y) {
        screen.onPointerDragged(x, y);
    }
}
