public final class MessageOptions {
    public static final MessageOptions DEFAULT = new MessageOptions();
}
