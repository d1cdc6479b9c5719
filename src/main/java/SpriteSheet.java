/*
 * Public mutable sheet record with no methods; callers read and write its fields directly.
 */
import javax.microedition.lcdui.Image;

public final class SpriteSheet {
    public byte mode;
    public byte style;
    public byte layer;
    public byte pad = 0;
    public short offset;
    public int frameCount;
    public String title;
    public Image[] images;
    public SpriteSlot[] slots;
    public SpriteCell[] cells;
    public byte[] data;
    public byte[][] rows;
    /**
     * Four row slots, each null until a caller assigns an array.
     */
    public byte[][] table = new byte[4][];
    public byte[] buffer;
    /**
     * Starts as four zero bytes.
     */
    public byte[] header = new byte[4];
}
