import java.util.Vector;

public class Table
{
  public static Vector entries = new Vector();
  public Block[] blocks;
  public short[] codes;

  public long checksum = 0L;
  /**
   * Set in milliseconds when the table is constructed.
   */
  public long timestamp = System.currentTimeMillis();

  public Store store;

  public Table()
  {
    store = new Store();
  }

  // The registry of the owner with this key, as the current registry holds it.
  public static Registry find(int key)
  {
    return (Registry)Registry.current().lookup(new Integer(key));
  }

  // Applies a visitor to all active items.
  public final void visitAll(Visitor visitor, int addr1, int addr2, int addr3)
  {
    // A wide item gets addr2 + addr3 + 4, so addr2 = 100 and addr3 = 8 give 112. A narrow item
    // gets addr2 unchanged and ignores addr3.
    Item  item;
    int   i;

    // Go through all items in the table.
    for (i = 0; i < store.size(); i++)
    {
      // Don't bother about the item, if it has already been removed.
      if ((item = (Item)store.elementAt(i)) != null)
      {
        // Pass the address, offset by addr3 plus four for wide items.
        item.apply(visitor,
                   addr1,
                   item.wide ? addr2 + addr3 + 4 : addr2);
      }
    }
  }

  // Applies the alternate visit to all active items.
  public final void visitAllAlt(Visitor visitor, int addr1, int addr2, int addr3)
  {
    // The address offsets follow the same rule as in visitAll. Only the method called on each item
    // differs.
    Item  item;
    int   i;

    // Go through all items in the table.
    for (i = 0; i < store.size(); i++)
    {
      // Don't bother about the item, if it has already been removed.
      if ((item = (Item)store.elementAt(i)) != null)
      {
        // Pass the address, offset by addr3 plus four for wide items.
        item.applyAlt(visitor,
                      addr1,
                      item.wide ? addr2 + addr3 + 4 : addr2);
      }
    }
  }

  // Resets the datastructure
  public final void reset(byte flow, int type)
  {
    Item item;
    int  i;

    // Go through all active items in the table.
    for (i = 0; i < store.size(); i++)
    {
      // Don't bother about the item, if it has already been removed.
      if ((item = (Item)store.elementAt(i)) != null)
      {
        // Finish the item and possibly remove it from the table.
        item.finish();
        // Only items marked done after finish() leave the table. All others stay for the next
        // reset; the index steps back so the item moved into this place is finished too.
        if (item.done) store.removeElementAt(i--);
      }
    }

    // Remove all items under certain circumstances.
    if ((flow == 0 && type == 14) ||
        (flow == 1 && type == 0))
    {
      // Only flow 0 with type 14, or flow 1 with type 0, clears every item.
      store.removeAllElements();
    }
  }
}
