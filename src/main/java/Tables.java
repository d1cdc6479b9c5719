import javax.microedition.lcdui.Image;

public final class Tables {
    // The strips' art is missing: blank placeholders of four frames each.
    public static Image DATA_A = Image.createImage(3, 12);
    /**
     * Frame height is a quarter of the image height: 20 here, 15 for DATA_C.
     */
    public static Image DATA_B = Image.createImage(20, 80);
    public static Image DATA_C = Image.createImage(14, 60);
    public static Image DATA_D = Image.createImage(8, 32);
    public static Image DATA_E = Image.createImage(8, 32);
    public static Image DATA_F = Image.createImage(14, 56);
    public static int size;
    public static int level;
}
