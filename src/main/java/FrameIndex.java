/**
 * Plain mutable holder of four public int values, with no behavior or validation.
 */
public final class FrameIndex {

    public int start;
    public int end;
    public int step;
    public int total;
}
