public final class Entry {

    public int code;

    public int first;

    public int second;

    public String label;

    public int count;

    public boolean enabled;

    public int limit;

    /**
     * Fields are copied as given; limit is never set here and stays 0 until assigned elsewhere.
     */
    public Entry(int type, int first, int second, String label, int count, boolean enabled) {
        // Each known type has a fixed code; other types leave it at 0.
        switch (type) {
            case 0:
                code = 647;
                break;
            case 1:
                code = 1182;
                break;
            case 2:
                code = 1181;
                break;
            case 3:
                code = 643;
                break;
            case 4:
                code = 645;
                break;
            case 5:
                code = 676;
                break;
            case 6:
                code = 1119;
                break;
        }
        // Types outside 0 to 6 fall through the switch, so code keeps its default 0.
        this.first = first;
        this.second = second;
        this.label = label;
        this.count = count;
        this.enabled = enabled;
    }
}
