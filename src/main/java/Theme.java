public final class Theme {
    /**
     * Grey dots with a white highlight; Canvas.paint draws its marks in the highlight.
     */
    public static Theme current = new Theme(0x999999, 0xFFFFFF);

    public int color;
    public int highlight;

    public Theme(int color, int highlight) {
        this.color = color;
        this.highlight = highlight;
    }
}
