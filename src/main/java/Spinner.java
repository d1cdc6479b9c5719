/**
 * Draws a palette icon at a point and, until period milliseconds have passed since startTime, a
 * grey 18-pixel overlay that shrinks as time runs out; while running is set, the overlay flickers.
 * The index getters return Overrides values when their flags are set, else the instance fields.
 */
public final class Spinner {
  public short step;
  public int phase;
  public int count;
  public int radius;
  public int size;
  public Dot[] dots;
  public int originY;
  public Palette palette;
  public long startTime;
  public int originX;
  public int period;

  public final void draw(int x, int y, Canvas canvas) {
    Renderer.draw(canvas, palette.dots, x, y, 0, Theme.current);

    long elapsed;
    if ((elapsed = System.currentTimeMillis() - startTime) < period) {
      canvas.setColor(0x333333);
      // The lighter shade shows on three of every six ticks.
      if (running && Game.tick % 6 > 2) {
        canvas.setColor(0x444444);
      }
      // overlay shrinks from the top as the period runs out
      int offset = (int) (18 * elapsed / period);
      // With period 1000 and elapsed 500, offset is 9, so the lower 9 of 18 pixels stay covered.
      canvas.fillRect(x - 9, y - 9 + offset, 18, 18 - offset);
    } else {
      running = false;
    }
  }

  public boolean running = false;

  public final boolean isActive() {
    if (System.currentTimeMillis() - startTime < period) {
      return true;
    }
    return false;
  }

  public final int frameIndex() {
    if (Overrides.hasFrame) {
      return Overrides.frame;
    }
    return count;
  }

  public final int phaseIndex() {
    if (Overrides.hasPhase) {
      return Overrides.phase;
    }
    return radius;
  }

  public final int ticks() {
    if (Overrides.hasTicks) {
      return Overrides.ticks;
    }
    return size;
  }
}
