public final class ServerState {
    public static ServerState serverIndex = new ServerState();

    public int value;
}
