/**
 * Plain mutable holder for a grid's id, label, dimensions, level and string cells.
 */
public final class Grid
{
    public int id;
    public String label;
    public int rows;
    public int cols;
    public int level;
    public String[][] cells;
}
