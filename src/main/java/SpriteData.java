/**
 * Plain mutable record with no behavior; callers fill and read its public fields directly.
 */
public final class SpriteData {
    public byte kind;
    public String name;
    public int width;
    public int height;
    public int count;
    public String[] labels;
    public SpriteItem[] items;
}
