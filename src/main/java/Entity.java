public final class Entity {
    public int x;
    public int y;
    public int width;
    public int height;
}
