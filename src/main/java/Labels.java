public final class Labels {
    /**
     * The label of the text entry's OK command.
     */
    public static final String CONFIRM = "OK";
}
