import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * The program's screen: the Console, a row of tiles and the spinner. '*' opens the text entry,
 * '#' starts auto mode, '5' or a tap plays the effect.
 */
public final class GameScreen extends Painter {
    private final Spinner spinner = new Spinner();
    private final TileEntry[] tiles = new TileEntry[5];

    public GameScreen() {
        spinner.palette = new Palette();
        spinner.palette.dots = new Dot[8];
        for (int i = 0; i < 8; i++) {
            // Eight dots 45 degrees apart on radius 7. For i = 1, 7 × cos 45 ≈ 4.95 rounds to 5,
            // giving (5, 5).
            spinner.palette.dots[i] = new Dot(MathUtil.componentX(i * 45, 7), MathUtil.componentY(i * 45, 7));
        }
        spinner.period = 5000;
        spinner.startTime = System.currentTimeMillis();
        spinner.running = true;
        for (int i = 0; i < tiles.length; i++) {
            tiles[i] = new TileEntry(i, 7);
            // The five tiles alternate states 0, 1, 0, 1, 0.
            tiles[i].state = i % 2;
        }
        // Placeholder art for tile state 0; state 1 has none and is not drawn.
        Cache.store.put("0", Image.createImage(20, 20));
    }

    protected final void paint(Graphics g) {
        // The whole clip is cleared first, so nothing from the previous frame, including effect
        // marks, is kept.
        g.setColor(0x000000);
        g.fillRect(0, 0, g.getClipWidth(), g.getClipHeight());
        Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        g.setFont(font);
        g.setColor(0xFFFFFF);
        // Holding the lock stops a print on another thread from changing lines during the loop.
        synchronized (Console.lines) {
            for (int i = 0; i < Console.lines.size(); i++) {
                g.drawString((String) Console.lines.elementAt(i), 2, 2 + i * font.getHeight(), Graphics.TOP | Graphics.LEFT);
            }
        }
        // Anchored at its bottom, 2 pixels above the clip's lower edge.
        g.drawString(Console.status, 2, g.getClipHeight() - 2, Graphics.BOTTOM | Graphics.LEFT);
        Renderer renderer = new Renderer(g);
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].draw(renderer);
        }
        // The spinner is centred horizontally, 80 pixels above the bottom.
        spinner.draw(g.getClipWidth() / 2, g.getClipHeight() - 80, new Canvas(g));
    }

    protected final void update() {
        Game.tick++;
    }

    protected final void onKeyPressed(int key) {
        if (key == javax.microedition.lcdui.Canvas.KEY_STAR) {
            // Accepts up to 64 characters of any kind.
            TextBox box = new TextBox("", "", 64, TextField.ANY);
            box.addCommand(new Command(Labels.CONFIRM, Command.OK, 1));
            box.addCommand(new Command("Back", Command.BACK, 2));
            box.setCommandListener(new TextBoxCommands(MainMidlet.instance, box));
            // The flag is cleared while the TextBox replaces the main screen.
            MainMidlet.instance.fullScreen = false;
            Display.getDisplay(MainMidlet.instance).setCurrent(box);
        } else if (key == javax.microedition.lcdui.Canvas.KEY_POUND) {
            // Each '#' starts its own thread, so repeated presses run side by side.
            new Thread(new AutoRunner(3)).start();
        } else if (key == javax.microedition.lcdui.Canvas.KEY_NUM5) {
            // '5' acts as a tap at the centre of the screen.
            onPointerPressed(MainMidlet.mainScreen.getWidth() / 2, MainMidlet.mainScreen.getHeight() / 2);
        }
    }

    protected final void onKeyReleased(int key) {
    }

    protected final void onPointerPressed(int x, int y) {
        // One thread per tap, so effects can overlap. Each mark is drawn under the Canvas lock.
        new Thread(new EffectPainter(25, x, y)).start();
    }

    protected final void onPointerReleased(int x, int y) {
    }

    protected final void onPointerDragged(int x, int y) {
    }
}
