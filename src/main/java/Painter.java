/*
 * Abstract base for a screen that draws itself with Graphics, runs its logic in update, and
 * receives key and pointer press, release and drag events through subclass callbacks.
 */
import javax.microedition.lcdui.Graphics;

public abstract class Painter
{

    /**
     * Draw objects on the screen.
     */
    protected abstract void paint( Graphics g );

    /**
     * Logical function of the class.
     */
    protected abstract void update();

    protected abstract void onKeyPressed( int key );

    protected abstract void onKeyReleased( int key );

    protected abstract void onPointerPressed( int x, int y );

    protected abstract void onPointerReleased( int x, int y );

    protected abstract void onPointerDragged( int x, int y );
}
