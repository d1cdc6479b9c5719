/**
 * Bundles one entry's public, mutable fields; the only constructor assigns every field from its
 * arguments, so the initializers (empty strings, -1 values, a fresh EntryOwner) are replaced on
 * construction, while timestamp is taken from System.currentTimeMillis() at construction.
 */
public final class ConfigEntry {
 public String name = "";
 public short minValue, maxValue;
 public int index = -1;
 public String label = "";
 public EntryOwner owner = new EntryOwner();
 public long timestamp;
 public int count = -1;
 public int limit = -1;
 public byte kind;
 
 /** Initialize an instance of the {@link ConfigEntry} class. */
 public ConfigEntry(String name, byte kind, short minValue, 
   short maxValue, int index, String label, 
   EntryOwner owner, 
   int count, int limit) {
  super();
  this.name = name;
  this.minValue = minValue;
  this.maxValue = maxValue;
  this.index = index;
  this.label = label;
  this.owner = owner;
  this.count = count;
  this.limit = limit;
  this.timestamp = System.currentTimeMillis();
  this.kind = kind;
 }
}
