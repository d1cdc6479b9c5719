public final class Settings {
    public int retryCount = 3;
    public int firstValue, secondValue, capacity;
    public boolean finished;

    public Settings(int i, int j) {
        // Capacity starts equal to the second value.
        secondValue = capacity = j;
        firstValue = i;

        finished = false;
    }
}
