/**
 * A plain holder of a count and two strings, with no checks.
 */
public final class Entry
{
    public int    count;

    public String text;

    public String label;
}
