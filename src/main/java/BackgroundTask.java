/**
 * Runs a repeating connect-and-register cycle, meant as a thread's body: each pass prepares the
 * environment, waits on the listener, connects to its host and port, copies its key into the
 * session key, then registers and sends the current status.
 */
public final class BackgroundTask
implements Runnable {
    private Listener listener;

    BackgroundTask(Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The do-while makes one pass run before the active and closed checks apply.
        do {
            try {
                Environment.init();
                Worker.prepare();
                this.listener.await();
                Thread.sleep(5000L);
                this.listener.connect(Listener.host, Listener.port);
                MainMidlet.sessionKey = Listener.key;
                Service.getInstance().register(Account.id, Account.token, "2.1.7");
                Listener.delay(10000L);
                Service.getInstance().update(Status.current);
                Listener.delay(5000L);
            }
            catch (InterruptedException e) {
                // An interruption only gets printed; the loop condition still decides whether to
                // start another pass.
                e.printStackTrace();
            }
        } while (Listener.active && Environment.state != GameState.closed);
    }
}
