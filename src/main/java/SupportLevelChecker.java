/**
 * Stores a level given at construction, after the base class has run its initialization, and
 * checks whether another target's rating reaches a fixed minimum of 20.
 */
public final class SupportLevelChecker extends BaseChecker {
    private int level;

    private static int[] table0 = new int[] {0, 1, 1, 72, 72, 27, 27};
    private static int[] table1 = new int[] {0, 9, 9, 10, 10, 11, 11};
    private static int[] table2 = new int[] {0, 0, 1, 0, 1, 0, 1};
    private static int[] table3 = new int[] {0, 94, 114, 99, 109, 105, 119};
    private static int[] table4 = new int[] {-1, 40, 49, 58, 67, 76, 85};
    private static int[] table5 = new int[] {-1, 41, 50, 59, 68, 77, 86};
    private static int[] table6 = new int[] {-1, 42, 51, 60, 69, 78, 87};

    public SupportLevelChecker(int level) {
        super.initialize();
        this.level = level;
    }

    public final boolean meetsMinimum(Target other) {
        // The comparison is inclusive, so a rating of exactly 20 passes and 19 fails.
        return (other.rating >= 20);
    }
}
