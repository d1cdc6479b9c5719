import static org.junit.Assert.*;

import java.io.*;
import java.util.Arrays;

import javax.microedition.io.Connection;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * These tests share static state (Console, Registry, MainMidlet, Status), so each test first sets
 * the statics it reads.
 */
public class ConnectionTest {
    private static int port;

    @BeforeClass
    public static void host() throws Exception {
        Host.start();
        port = Host.server();
    }

    private static void console() {
        // setup(8) comes before the clear, so every test starts counting from zero lines.
        Console.setup(8);
        Console.lines.removeAllElements();
    }

    private static void waitForLines(int count) throws InterruptedException {
        // Waits at most 500 x 10 ms, about 5 s, and returns without failing, so the assertion
        // after it reports the lines that did arrive.
        for (int i = 0; i < 500 && Console.lines.size() < count; i++) Thread.sleep(10);
    }

    private static byte[] bytes(String utf, int number) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(b);
        // A null utf writes the int instead. writeUTF adds a 2-byte length first: "0a1b2c3d" gives
        // 10 bytes and 7 gives 4 bytes.
        if (utf != null) out.writeUTF(utf); else out.writeInt(number);
        return b.toByteArray();
    }

    /** One cycle: connect, key, register, update against the stand-in. */
    @Test(timeout = 40000)
    public void backgroundTaskRunsOneSessionCycle() throws Exception {
        console();
        // Every static the cycle reads is reset, so an earlier test cannot supply the key or the
        // status this test checks.
        Listener.active = false;
        Listener.key = null;
        MainMidlet.serverHost = "127.0.0.1";
        MainMidlet.serverPort = port;
        MainMidlet.sessionKey = null;
        Account.id = "cycler";
        Account.token = "t";
        Status.current = 0;
        Status.code = 0;
        Session.current = new Session(null);
        Registry.registry = new Registry();
        Hub.current = new Hub();
        try {
            new BackgroundTask(new Listener()).run();
        } finally {
            Hub.current.running = false;
            Registry.registry.active = false;
            ((Connection) Registry.registry.connection).close();
            Pump.out = null;
        }
        // The key must be exactly eight lowercase hex digits.
        assertTrue(Listener.key, Listener.key.matches("[0-9a-f]{8}"));
        assertEquals(Listener.key, MainMidlet.sessionKey);
        assertTrue(Console.lines.toString(), Console.lines.contains("registered cycler 2.1.7"));
        assertEquals(1, Status.code);
    }

    @Test
    public void closerClosesAnActiveConnectionAndIgnoresAnInactiveOne() throws Exception {
        Registry.registry = new Registry();
        Registry.closed = false;
        Registry.registry.active = true;
        StreamConnection connection = (StreamConnection) Connector.open("socket://127.0.0.1:" + port);
        Registry.registry.connection = connection;
        Registry.registry.session = new Session(null);
        MainMidlet.sessionKey = "abcd1234";
        Thread closer = new Thread(new Closer(Registry.registry));
        closer.start();
        // The interrupt right after start ends the closer's wait; join(5000) bounds the test if it
        // does not.
        closer.interrupt();
        closer.join(5000);
        assertTrue(Registry.closed);
        assertFalse(Registry.registry.active);
        assertNull(MainMidlet.sessionKey);
        try {
            connection.openInputStream();
            fail("connection still open");
        } catch (IOException expected) {
        }

        // The first round left registry.active false, so this closer must leave the connection and
        // the session key alone.
        Registry.closed = false;
        final boolean[] closed = {false};
        // Connection has only close(), so a lambda can record whether close ran.
        Registry.registry.connection = (Connection) () -> closed[0] = true;
        MainMidlet.sessionKey = "abcd1234";
        closer = new Thread(new Closer(Registry.registry));
        closer.start();
        closer.interrupt();
        closer.join(5000);
        assertFalse(closed[0] || Registry.closed);
        assertEquals("abcd1234", MainMidlet.sessionKey);
    }

    @Test
    public void launcherDeliversSecondFirstSecondAndLaunches() throws Exception {
        console();
        Pump.out = null;
        Launcher.start("first", "second", new Options(), new Options());
        waitForLines(3);
        // Expected delivery order is second, first, second.
        assertEquals(Arrays.asList("second", "first", "second"), Console.lines);

        final boolean[] ran = {false};
        Thread thread = new Thread(() -> ran[0] = true);
        Session.current = new Session(thread);
        Launcher.launch();
        thread.join(5000);
        assertTrue(ran[0]);
    }

    @Test
    public void workerDeliversQueuedMessagesInOrderWhileEnabled() throws Exception {
        console();
        Pump.out = null;
        Hub hub = new Hub();
        Worker worker = new Worker(hub);
        // The worker delivers only while both running and enabled are true.
        hub.running = hub.enabled = true;
        for (String text : new String[] {"one", "two", "three"}) Hub.poll(hub).addElement(new Message(text));
        Thread thread = new Thread(worker);
        thread.start();
        waitForLines(3);
        // Clearing running ends the worker loop, so the join returns.
        hub.running = false;
        thread.join(5000);
        assertEquals(Arrays.asList("one", "two", "three"), Console.lines);
        assertEquals(0, Hub.poll(hub).size());
    }

    @Test
    public void workerKeepsTheQueueOfAHubNotEnabled() throws Exception {
        console();
        Pump.out = null;
        Hub hub = new Hub();
        Worker worker = new Worker(hub);
        hub.running = true;
        hub.enabled = false;
        Hub.poll(hub).addElement(new Message("held"));
        Thread thread = new Thread(worker);
        thread.start();
        // There is no line to wait for here, so a fixed 200 ms gives the worker time to drain the
        // queue if it were going to.
        Thread.sleep(200);
        hub.running = false;
        thread.join(5000);
        assertEquals(1, Hub.poll(hub).size());
        assertTrue(Console.lines.isEmpty());
    }

    @Test
    public void byteCodecHandsPacketsToThePacketHandler() throws Exception {
        Listener.key = null;
        // Type 1 carries a UTF key and type 4 an int status code.
        new ByteCodec((byte) 1, bytes("0a1b2c3d", 0));
        assertEquals("0a1b2c3d", Listener.key);
        Status.code = 0;
        new ByteCodec((byte) 4, bytes(null, 7));
        assertEquals(7, Status.code);
    }

    @Test
    public void byteCodecCloseClosesTheStreamsItHas() {
        final int[] closes = {0, 0};
        ByteCodec writing = new ByteCodec((byte) 3);
        writing.dataOut = new DataOutputStream(new ByteArrayOutputStream() {
            public void close() { closes[0]++; }
        });
        writing.close();
        ByteCodec reading = new ByteCodec((byte) 9, new byte[0]);
        reading.dataIn = new DataInputStream(new ByteArrayInputStream(new byte[0]) {
            public void close() { closes[1]++; }
        });
        reading.close();
        // A codec with no streams must close without throwing, leaving the counts at {1, 1}.
        new ByteCodec().close();
        assertArrayEquals(new int[] {1, 1}, closes);
    }

    @Test
    public void streamCodecNeedsStatusOneAndLevel320AndIsShared() {
        Status.code = 1;
        // Readiness needs both Status.code 1 and a level of at least 320: level 319 or code 2
        // fails.
        Tables.level = 320;
        assertTrue(StreamCodec.isReady());
        Tables.level = 319;
        assertFalse(StreamCodec.isReady());
        Status.code = 2;
        Tables.level = 320;
        assertFalse(StreamCodec.isReady());
        assertSame(StreamCodec.getInstance(), StreamCodec.getInstance());
    }

    @Test
    public void blockCoderStepsAndOneReaderPerLength() {
        BlockCoder coder = new BlockCoder((short) 1, (short) 4, 6, 10, 20, 7);
        assertEquals(3, coder.windowSize);
        assertEquals(5, coder.stepSize);
        assertEquals(0, coder.mode);
        // Only the fifth argument differs; 3 instead of 20 makes windowSize -1.
        assertEquals(-1, new BlockCoder((short) 1, (short) 4, 6, 10, 3, 7).windowSize);

        BlockCoder plain = new BlockCoder((short) 2, (short) 4, 10, 10);
        assertEquals(1, plain.mode);
        assertEquals(0, plain.windowSize + plain.stepSize);
        // updateSteps(30, 30) on a plain coder sets window and step to 5 and moves mode from 1 to
        // 2.
        plain.updateSteps(30, 30);
        assertEquals(5, plain.windowSize);
        assertEquals(5, plain.stepSize);
        assertEquals(2, plain.mode);

        // Both coders use length 4 and so share one reader; length 5 gets a different one.
        assertSame(coder.reader, plain.reader);
        assertNotSame(coder.reader, BlockReaderFactory.create((short) 5));
    }
}
