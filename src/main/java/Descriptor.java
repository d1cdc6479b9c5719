/**
 * Holds a kind, an id, value and code arrays, and two strings split into line arrays.
 */
public final class Descriptor {

  public int kind;
  public String[] first;
  public String[] second;
  public String[] values;
  public short[] codes;
  public short id;

  public Descriptor(byte k, String f, String s, String[] vals, short[] c, short id) {
    kind = k;
    // Each string goes through its own shared splitter, both given 155.
    first = Shared.firstSplitter.splitLines(f, 155);
    second = Shared.secondSplitter.splitLines(s, 155);
    values = vals;
    codes = c;
    this.id = id;
  }
}
