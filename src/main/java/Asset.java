/*
 * Pairs an image with a size count, both public and mutable.
 */
import javax.microedition.lcdui.Image;

public final class Asset {

    public Image image;

    public long size;
}
