public final class Packet {

  /**
   * True when x, y lies in the scene area, its edges included.
   */
  public final boolean isValid() {
    // Reject positions outside the scene area (30 extra allowed below it)
    if (this.x < Scene.left) return false;
    if (this.x > Scene.left + Scene.width) return false;
    if (this.y < Scene.top) return false;
    if (this.y > Scene.top + Scene.height + 30) return false;
    // Every packet fails while the shared header is in state 8.
    if (Packet.header != null && Packet.header.state == 8) return false;
    return true;
  }

  public Packet(final int x, final int y) {
    this.count = 0; this.flags = 0;
    this.x = x;
    this.y = y;

    // Find the header entry
    for (int i = 0; i < Scene.objects.size(); i++) {
      Header block;

      // Each scene object must be a Header, or the cast throws.
      block = (Header) Scene.objects.elementAt(i);
      // The last tag-202 entry wins; with none, the previous static header stays.
      if (block.tag == 202) Packet.header = block;
    }
  }

  public int    x;
  public int    y;
  public int    count;
  public byte   flags;
  public int    offset;
  public static Header header;
}
