/**
 * Holds public settings fields, with the name starting empty rather than null.
 */
public final class Options {
    public String name;
    public int count;
    public int retries;
    public int limit;
    public Config settings;

    public Options() {
        name = "";
    }
}
