public final class Packet {

  /**
   * Width and height act as a point here; the edges themselves count as inside.
   */
  public final boolean isValid() {
    // Reject positions outside the scene area (30 extra allowed below it)
    if (this.width < Scene.left) return false;
    if (this.width > Scene.left + Scene.width) return false;
    if (this.height < Scene.top) return false;
    if (this.height > Scene.top + Scene.height + 30) return false;
    // Every packet fails while the shared header is in state 8.
    if (Packet.header != null && Packet.header.state == 8) return false;
    return true;
  }

  public Packet(final int width, final int height) {
    this.count = 0; this.flags = 0;
    this.width = width;
    this.height = height;

    // Find the header entry
    for (int i = 0; i < Scene.objects.size(); i++) {
      Header block;

      // Each scene object must be a Header, or the cast throws.
      block = (Header) Scene.objects.elementAt(i);
      // The last tag-202 entry wins; with none, the previous static header stays.
      if (block.tag == 202) Packet.header = block;
    }
  }

  public int    width;
  public int    height;
  public int    count;
  public byte   flags;
  public int    offset;
  public static Header header;
}
