public abstract class BaseChecker {
    public boolean initialized;

    public final void initialize() {
        initialized = true;
    }
}
