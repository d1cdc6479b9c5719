/**
 * Plain holder of a public count plus entry, extra-entry and dot arrays.
 */
public final class Palette {
    public int count;
    public Entry[] items;
    public Entry[] extras;
    public Dot[] dots;
}
