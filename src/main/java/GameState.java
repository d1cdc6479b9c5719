public final class GameState {
    /**
     * MainMidlet.destroyApp sets Environment.state to this value.
     */
    public static final int closed = 2;
}
