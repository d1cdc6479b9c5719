import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

public class ServerListTest {

    @BeforeClass
    public static void host() throws Exception {
        Host.start();
    }

    @Test
    public void settingsKeepBytesAndIntsByName() {
        // A missing record loads as an empty array, and a missing int as 0.
        assertEquals(0, Settings.load("never saved").length);
        assertEquals(0, Settings.get("never put"));
        Settings.save("bytes", new byte[] {1, 2, 3});
        // The second save replaces the first, so index 1 holds 5.
        Settings.save("bytes", new byte[] {4, 5});
        assertEquals(5, Settings.load("bytes")[1]);
        Settings.put("number", 1234567);
        assertEquals(1234567, Settings.get("number"));
    }

    /** A saved list is loaded, a server selected by index (the first when out of range) and read back. */
    @Test
    public void savedServersAreLoadedSelectedAndReadBack() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Layout: an int count, then per server a UTF name, a UTF host, an int port and a byte
        // flag.
        out.writeInt(3);
        for (int i = 0; i < 3; i++) {
            out.writeUTF("S" + i);
            out.writeUTF("10.0.0." + i);
            out.writeInt(5000 + i);
            out.writeByte(i);
        }
        // The store name the code passes is a hidden string: empty.
        Settings.save(new String(new char[] {}), bytes.toByteArray());
        ServerListLoader.loadServers();
        assertEquals("S2", ServerListLoader.names[2]);

        ServerListLoader.setServerIndex(2);
        assertEquals("10.0.0.2", MainMidlet.serverHost);
        assertEquals(5002, MainMidlet.serverPort);
        assertEquals(2, MainMidlet.serverFlag);
        assertEquals(2, ServerState.serverIndex.value);
        assertEquals(2, Settings.get("indServer"));

        // Reloading and then loadServerIndex restore the host from the saved index 2.
        ServerListLoader.loadServers();
        MainMidlet.serverHost = null;
        ServerListLoader.loadServerIndex();
        assertEquals("10.0.0.2", MainMidlet.serverHost);

        // Index 7 is out of range for three servers, so the first is selected and 0 is saved.
        ServerListLoader.setServerIndex(7);
        assertEquals("10.0.0.0", MainMidlet.serverHost);
        assertEquals(0, ServerState.serverIndex.value);
        assertEquals(0, Settings.get("indServer"));
    }
}
