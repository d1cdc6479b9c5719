import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: shows the main screen full screen and starts the session with the game server,
 * whose address comes from the settings game.host and game.port (system or app properties).
 */
public final class MainMidlet extends MIDlet {
    public static MainMidlet instance;
    public static Displayable mainScreen;
    public static String sessionKey;
    public static String serverHost;
    public static int serverPort;
    public static byte serverFlag;

    public boolean fullScreen;

    protected final void startApp() {
        // startApp runs again after a pause, and this guard keeps the screen and session from
        // being built twice.
        if (instance != null) {
            return;
        }
        instance = this;
        // A system property wins over the application property; the default applies when neither
        // is set.
        serverHost = setting("game.host", "127.0.0.1");
        // A port that is not a number throws NumberFormatException out of startApp.
        serverPort = Integer.parseInt(setting("game.port", "14444"));
        Account.id = setting("game.account", "player");
        Account.token = setting("game.token", "");
        MainScreen screen = new MainScreen(new GameScreen());
        mainScreen = screen;
        Display.getDisplay(this).setCurrent(screen);
        fullScreen = true;
        // The frame loop starts only after the screen is current.
        new Thread(screen).start();
        // Session.current must be set before Listener.connect reads it into the registry.
        Session.current = new Session(new Thread(new BackgroundTask(new Listener())));
        Launcher.launch();
    }

    private String setting(String name, String otherwise) {
        String value = System.getProperty(name);
        if (value == null) {
            value = getAppProperty(name);
        }
        return value != null ? value : otherwise;
    }

    /** Hands the text to the Worker, which shows it and sends it to the server. */
    public final void applyText(String text) {
        Hub.poll(Hub.current).addElement(new Message(text));
    }

    protected final void pauseApp() {
    }

    protected final void destroyApp(boolean unconditional) {
        // Each flag stops a loop at its next check; nothing here waits for the loops to end.
        Environment.state = GameState.closed;
        Listener.active = false;
        Hub.current.running = false;
        ((MainScreen) mainScreen).running = false;
    }
}
