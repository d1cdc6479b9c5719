/**
 * Mutable start and end bounds with count, offset, flags and limit; every field starts at zero
 * unless the two-argument constructor sets the bounds.
 */
public final class Range
{
    public int start;

    public int end;

    public int count;

    public int offset;

    public int flags = 0;

    public int limit;

    public Range() {
        this.start = 0;
        this.end = 0;
    }

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
