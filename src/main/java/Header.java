/**
 * Groups five public, mutable header fields, each starting at zero.
 */
public final class Header {
 public short code;
 public byte flags;
 public byte level;
 public int tag;
 public int state;
}
