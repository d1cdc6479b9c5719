public final class Registration {
    public static final Registration DEFAULT = new Registration(0);

    public int value;

    public Registration(int value) {
        this.value = value;
    }
}
