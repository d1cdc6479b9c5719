public final class Dot {
    public int x;
    public int y;

    /**
     * Offsets from a centre, in pixels, as Renderer.draw places them.
     */
    public Dot(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
