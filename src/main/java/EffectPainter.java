/*
 * Paints the same bottom-centred image at one point on the main screen's canvas a given number of
 * times, pausing 20 ms between paints.
 */
import javax.microedition.lcdui.Graphics;

public final class EffectPainter implements Runnable {

  private final MainScreen display = (MainScreen) MainMidlet.mainScreen;

  private final int count;
  private final int x;
  private final int y;

  EffectPainter(int pcount, int px, int py) {
    count = pcount;
    x = px;
    y = py;
  }

  public final void run() {
    Console.setup(33);
    display.getCanvas().begin(33);
    // With count zero or less nothing is painted, though setup still runs.
    for (int i = 0; i < count; i++) {
      display.getCanvas().paint(
        (byte) 0, Graphics.BOTTOM | Graphics.HCENTER, x, y);
      try {
        // Count 50 takes at least one second; an interrupt is ignored and painting continues.
        Thread.sleep(20);
      } catch (InterruptedException ignoreException) {
      }
    }
  }
}
