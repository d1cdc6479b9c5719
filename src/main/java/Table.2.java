public final class Table {

  public Entry[] entries;
  public Block[] blocks;
  public short[] codes;

  public long checksum = 0L;
  /**
   * Set in milliseconds when the table is constructed.
   */
  public long timestamp = System.currentTimeMillis();
}
