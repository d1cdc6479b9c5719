/*
 * Holds an optional image with a flag, size, index and creation time.
 */
import javax.microedition.lcdui.Image;

public final class ImageCache {

  public Image image = null;
  public byte flag;
  public long size = 0;
  /**
   * Stamped with the clock time when the object is constructed.
   */
  public long date = System.currentTimeMillis();
  public int imgIndex;
}
