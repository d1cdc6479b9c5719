/*
 * Persists small values in the MIDP record store, using one named store per value. load and save
 * keep a single byte array in record 1 of that store, and put and get encode one int through them.
 * Instances only carry values set by the constructor.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 * Holds only mutable static fields shared by every caller without synchronization, and keeps
 * bytes under a name in the record store.
 */
public final class Settings {
    public static long table;

    public static boolean enabled;

    public static int count;

    public int code;
    public String template;

    public int retryCount = 3;
    public int firstValue, secondValue, capacity;
    public boolean finished;

    public Settings(int i, int j) {
        secondValue = capacity = j;
        firstValue = i;

        finished = false;
    }

    /** The bytes saved under name; none when nothing was saved. */
    public static byte[] load(String name) {
        try {
            // Passing false means a missing store throws, and the catch turns that into an empty
            // array.
            RecordStore store = RecordStore.openRecordStore(name, false);
            try {
                // Record IDs start at 1, so this reads the first record that save added.
                return store.getRecord(1);
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
            return new byte[0];
        }
    }

    public static void save(String name, byte[] data) {
        try {
            RecordStore store = RecordStore.openRecordStore(name, true);
            // An empty store gets its first record, which takes ID 1; later saves overwrite it, so
            // each store holds one value.
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
            store.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void put(String key, int value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            new DataOutputStream(bytes).writeInt(value);
        } catch (Exception e) {
        }
        save(key, bytes.toByteArray());
    }

    /** The int put under key; 0 when none was. */
    public static int get(String key) {
        try {
            // An empty array from load makes readInt throw, so a key never put yields 0.
            return new DataInputStream(new ByteArrayInputStream(load(key))).readInt();
        } catch (Exception e) {
            return 0;
        }
    }
}
