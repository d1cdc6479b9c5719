/*
 * Keeps a list of game servers as five parallel static arrays: display name, host, port, a flag
 * byte, and an index. The list is filled from a downloaded text response, from a copy kept in
 * Settings, or from a built-in single entry, in that order of preference. Each successful parse or
 * fallback is written back to Settings, and loadServers reads the same record layout. Selecting a
 * server copies its host, port and flag into MainMidlet and can store its index under "indServer",
 * so ensureServers runs before any array is read.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public final class ServerListLoader {
    /**
     * Ports, hosts, names, flags and indexes are parallel arrays; isValid requires equal, non-zero
     * lengths before any position is read.
     */
    private static int[] ports;

    private static String[] hosts;

    /**
     * Both loaders set each entry to its own position, so indexes[i] equals i after any load.
     */
    public static int[] indexes;

    public static String[] names;

    private static byte[] flags;
    /**
     * Passed through Text.convert before being opened as the list URL.
     */
    private static String serverUrl = "";

    /**
     * Returns the whole body read in 256-character chunks, or null on a non-200 status or any
     * exception. The finally block closes reader, stream and connection after the return value is
     * built.
     */
    private static String readUrl(String s) {
        StringBuffer buffer = new StringBuffer();
        HttpConnection connection = null;
        InputStream stream = null;
        InputStreamReader reader = null;
        try {
            connection = (HttpConnection) Connector.open(s);
            if (connection.getResponseCode() != 200) {
                throw new IOException(connection.getResponseMessage());
            } else {
                stream = connection.openInputStream();
                reader = new InputStreamReader(stream, new String(new char[] {
                            }));
                char[] chars = new char[256];
                int read;
                while ((read = reader.read(chars)) != -1) {
                    buffer.append(chars, 0, read);
                }
                return buffer.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (stream != null) {
                    stream.close();
                }
                if (connection != null) {
                    connection.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean checkServers() {
        // A null or blank response makes parseServers fail without touching the arrays.
        String response = readUrl(Text.convert(serverUrl));
        // A failed parse may have replaced the arrays with partly filled ones; isValid then
        // rejects the null entries, so the stored copy is loaded instead.
        if (!parseServers(response)) {
            if (!isValid()) {
                loadServers();
            }
            if (!isValid()) {
                parseServers("NSO:server.example:14444:0:0");
                saveServers();
            }
            // Returns false whenever the download did not parse, even if the stored or built-in
            // list is now usable.
            return false;
        } else {
            saveServers();
            return true;
        }
    }

    /**
     * Reads a count followed by name, host, port and flag per record, the order saveServers
     * writes. Empty stored data, a truncated record or any other exception falls through to the
     * built-in entry, which is saved at once.
     */
    public static void loadServers() {
        try {
            ByteArrayInputStream stream = new ByteArrayInputStream(Settings
                        .load(new String(new char[] {
                                })));
            DataInputStream input = new DataInputStream(stream);
            if (stream.available() > 0) {
                int count = input.readInt();
                names = new String[count];
                hosts = new String[count];
                ports = new int[count];
                flags = new byte[count];
                indexes = new int[count];
                for (int i = 0; i < count; i++) {
                    names[i] = input.readUTF();
                    hosts[i] = input.readUTF();
                    ports[i] = input.readInt();
                    flags[i] = input.readByte();
                    indexes[i] = i;
                }
                stream.close();
                input.close();
                return;
            }
        } catch (Exception e) {
        }
        parseServers("NSO:server.example:14444:0:0");
        saveServers();
    }

    /**
     * Returns false for null or blank text, for any entry with fewer than four fields, or for a
     * port or flag that does not parse; fields past the fourth are ignored.
     */
    private static boolean parseServers(String s) {
        if ((s == null) || (s.trim().equals(""))) {
            return false;
        } else {
            try {
                String[] entries = split(s.trim(), new String(new char[] {
                                    }), 0);
                names = new String[entries.length];
                hosts = new String[entries.length];
                ports = new int[entries.length];
                flags = new byte[entries.length];
                indexes = new int[entries.length];
                for (int i = 0; i < entries.length; i++) {
                    String[] fields = split(entries[i].trim(), new String(new char[] {
                                        }), 0);
                    if (fields.length < 4) {
                        return false;
                    } else {
                        names[i] = fields[0];
                        hosts[i] = fields[1];
                        ports[i] = Integer.parseInt(fields[2]);
                        flags[i] = Byte.parseByte(fields[3]);
                        indexes[i] = i;
                    }
                }
                return isValid();
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * The same stored-then-built-in fallback as checkServers, without the network; used before any
     * array access.
     */
    public static boolean ensureServers() {
        if (!isValid()) {
            loadServers();
        }
        if (!isValid()) {
            parseServers("NSO:server.example:14444:0:0");
            saveServers();
        }
        return isValid();
    }

    /**
     * Flags are not checked; any port of zero or below, or a blank name or host, rejects the whole
     * list.
     */
    private static boolean isValid() {
        if ((names != null) && (hosts != null) && (ports != null) &&
                (flags != null) && (indexes != null) && (names.length > 0) &&
                (hosts.length == names.length) && (ports.length == names.length) &&
                (flags.length == names.length) &&
                (indexes.length == names.length)) {
            for (int i = 0; i < names.length; i++) {
                if ((names[i] == null) || (names[i].trim().equals("")) ||
                        (hosts[i] == null) || (hosts[i].trim().equals("")) ||
                        (ports[i] <= 0)) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    private static void selectServer(int i) {
        ensureServers();
        // An out-of-range position selects the first server rather than failing.
        if ((i < 0) || (i >= hosts.length)) {
            i = 0;
        }
        // The shared index holder is updated only when one exists; the MainMidlet fields are
        // always set.
        if (ServerState.serverIndex != null) {
            ServerState.serverIndex.value = indexes[i];
        }
        MainMidlet.serverHost = hosts[i];
        MainMidlet.serverPort = ports[i];
        MainMidlet.serverFlag = flags[i];
    }

    public static void setServerIndex(int i) {
        selectServer(i);
        // selectServer's clamp changes only its own copy of i, so the check is repeated before
        // indexes is read.
        if ((i < 0) || (i >= indexes.length)) {
            i = 0;
        }
        Settings.put("indServer", indexes[i]);
    }

    public static void loadServerIndex() {
        ensureServers();
        // The stored value is matched against indexes, not used directly: with three servers a
        // stored 2 selects position 2, while a stored 5 finds no match and selects position 0.
        int i = Settings.get("indServer");
        // Find the position of the stored index; fall back to the first server
        int position = 0;
        for (int j = 0; j < indexes.length; j++) {
            if (i == indexes[j]) {
                position = j;
                break;
            }
        }
        selectServer(position);
    }

    // Splits recursively, allocating the result array once the last part is reached
    private static String[] split(String s, String delim, int size) {
        int len = s.indexOf(delim);
        String[] result;
        if (len >= 0) {
            result = split(s.substring(len + delim.length()), delim, size + 1);
        } else {
            result = new String[size + 1];
            len = s.length();
        }
        result[size] = s.substring(0, len);
        return result;
    }

    /**
     * Writes the count from hosts.length, then name, host, port and flag per record; indexes are
     * not stored because loadServers rebuilds them. Failures are only printed, so the stored copy
     * may stay unchanged.
     */
    private static void saveServers() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(stream);
        try {
            int length = hosts.length;
            output.writeInt(length);
            for (int i = 0; i < length; i++) {
                output.writeUTF(names[i]);
                output.writeUTF(hosts[i]);
                output.writeInt(ports[i]);
                output.writeByte(flags[i]);
            }
            output.flush();
            stream.flush();
            Settings.save(new String(new char[] {
                        }), stream.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
