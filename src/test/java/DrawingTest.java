import static org.junit.Assert.*;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class DrawingTest {

    @BeforeClass
    public static void host() throws Exception {
        Host.start();
    }

    static int px(Image i, int x, int y) {
        int[] a = new int[1];
        i.getRGB(a, 0, 1, x, y, 1, 1);
        // Masking off alpha lets the checks compare plain 0xRRGGBB values.
        return a[0] & 0xFFFFFF;
    }

    /** White w x h with rows of height r from the top, one per colour. */
    static Image rows(int w, int h, int r, int... colours) {
        // A new mutable image is all white, so rows with no colour stay 0xFFFFFF.
        Image i = Image.createImage(w, h);
        Graphics g = i.getGraphics();
        for (int n = 0; n < colours.length; n++) {
            g.setColor(colours[n]);
            // Row n covers y from n * r to n * r + r - 1; anything past h is clipped.
            g.fillRect(0, n * r, w, r);
        }
        return i;
    }

    /** Draws s at 30, 30, dots at -20, 0 and 20, 0, elapsed ms into a 100 s period. */
    static Image spin(Spinner s, long elapsed, boolean running, int tick) {
        Image i = Image.createImage(60, 60);
        s.palette = new Palette();
        s.palette.dots = new Dot[] {new Dot(-20, 0), new Dot(20, 0)};
        s.period = 100000;
        // Backdating startTime makes the spinner see elapsed ms already gone.
        s.startTime = System.currentTimeMillis() - elapsed;
        s.running = running;
        // Game.tick is global, so each call sets it explicitly.
        Game.tick = tick;
        Theme.current = new Theme(0x999999, 0xFFFFFF);
        s.draw(30, 30, new Canvas(i.getGraphics()));
        return i;
    }

    @Test
    public void spinnerDrawsLitDotAndBoxShrunkFromTop() {
        Image i = spin(new Spinner(), 50000, false, 3);
        // Halfway through the period the left dot (x 10) is unlit and the right one (x 50) grey.
        assertEquals(0xFFFFFF, px(i, 10, 30));
        assertEquals(0x999999, px(i, 50, 30));
        assertEquals(0xFFFFFF, px(i, 30, 29));
        assertEquals(0x333333, px(i, 38, 38));
    }

    @Test
    public void runningSpinnerLightensOnTicksThreeToFive() {
        // Tick 3 gives 0x444444 where tick 8 gives 0x333333.
        assertEquals(0x444444, px(spin(new Spinner(), 0, true, 3), 30, 22));
        assertEquals(0x333333, px(spin(new Spinner(), 0, true, 8), 30, 22));
    }

    @Test
    public void expiredSpinnerStopsAndDrawsNoBox() {
        Spinner s = new Spinner();
        // 100001 ms is one past the 100000 ms period, so the spinner stops itself and leaves its
        // centre white.
        assertEquals(0xFFFFFF, px(spin(s, 100001, true, 3), 30, 30));
        assertFalse(s.running);
        assertFalse(s.isActive());
        // A fresh startTime makes isActive true again even though running stays false.
        s.startTime = System.currentTimeMillis();
        assertTrue(s.isActive());
    }

    @Test
    public void spinnerIndicesHonourOverrides() {
        Spinner s = new Spinner();
        s.count = 1; s.radius = 2; s.size = 3;
        Overrides.frame = 7; Overrides.phase = 8; Overrides.ticks = 9;
        try {
            Overrides.hasFrame = Overrides.hasPhase = Overrides.hasTicks = false;
            assertArrayEquals(new int[] {1, 2, 3}, new int[] {s.frameIndex(), s.phaseIndex(), s.ticks()});
            Overrides.hasFrame = Overrides.hasPhase = Overrides.hasTicks = true;
            assertArrayEquals(new int[] {7, 8, 9}, new int[] {s.frameIndex(), s.phaseIndex(), s.ticks()});
        } finally {
            // The overrides are static; resetting them lets other tests see the spinner's own
            // fields.
            Overrides.hasFrame = Overrides.hasPhase = Overrides.hasTicks = false;
        }
    }

    /** Hidden or uncached: nothing; else the 4 x 6 image stands on 36, 27 (cell 1, 0). */
    @Test
    public void tileDrawsCachedImageByBottomCentre() {
        // The cache key is the state as text: state 77 reads "77".
        Cache.store.put("77", rows(4, 6, 6, 0xFF0000));
        TileEntry t = new TileEntry(1, 0);
        Image i = Image.createImage(60, 40);
        try {
            // A hidden tile draws nothing even when cached, and state 78 has no cache entry, so
            // 35, 24 stays white.
            Flags.hideTiles = true;
            t.state = 77;
            t.draw(new Renderer(i.getGraphics()));
            Flags.hideTiles = false;
            t.state = 78;
            t.draw(new Renderer(i.getGraphics()));
            assertEquals(0xFFFFFF, px(i, 35, 24));
            t.state = 77;
            t.draw(new Renderer(i.getGraphics()));
        } finally {
            Cache.store.remove("77");
        }
        // The 4 x 6 image covers x 34 to 37 and y 21 to 26: 34 + 2 = 36 and 21 + 6 = 27 give the
        // bottom centre 36, 27.
        assertEquals(0xFF0000, px(i, 34, 21));
        assertEquals(0xFF0000, px(i, 37, 26));
        assertEquals(0xFFFFFF, px(i, 33, 26));
        assertEquals(0xFFFFFF, px(i, 35, 27));
    }

    /** Rows of 3 in a sheet 10 high: the partial strip at 9 is no row 3. */
    @Test
    public void tileSheetDrawsOneRow() {
        // Rows of 3 lie at y 0, 3 and 6; the strip at y 9 is one pixel high, so tile 3 draws
        // nothing.
        TileSheet sheet = new TileSheet(rows(4, 10, 3, 0xFF0000, 0x00FF00, 0x0000FF), 4, 3);
        Image i = Image.createImage(20, 20);
        sheet.drawTile(3, 5, 5, 20, 0, new Target(i.getGraphics()));
        assertEquals(0xFFFFFF, px(i, 5, 5));
        sheet.drawTile(1, 5, 5, 20, 0, new Target(i.getGraphics()));
        // The green tile at 5, 5 covers x 5 to 8 and y 5 to 7, so 5, 8 stays white.
        assertEquals(0x00FF00, px(i, 8, 7));
        assertEquals(0xFFFFFF, px(i, 5, 8));
    }

    @Test
    public void stepperCountsPerSelector() {
        int[] counts = new int[7];
        for (int sel = 0; sel < 7; sel++) {
            SequenceStepper s = new SequenceStepper(0, 0, sel);
            s.advance(); s.advance(); s.advance();
            counts[sel] = s.advanceCount;
        }
        // Selector 0 counts all three advances, selectors 1 to 5 count only the first, and 6
        // counts none.
        assertArrayEquals(new int[] {3, 1, 1, 1, 1, 1, 0}, counts);
    }

    /** Strip D: 4 frames of 8 and 4 spare rows, so step 5 (y 40) wraps at 32 to frame 1. */
    @Test
    public void stepperDrawsWrappedFrameOfItsStrip() {
        Image old = Tables.DATA_D;
        // This strip is 36 high: frames at y 0, 8, 16 and 24, plus spare rows 32 to 35.
        Tables.DATA_D = rows(8, 36, 8, 0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00);
        Image i = Image.createImage(40, 30);
        try {
            SequenceStepper s = new SequenceStepper(1, 2, 3);
            s.advanceCount = 5;
            s.advance(new Target(i.getGraphics()));
        } finally {
            // DATA_D is static and is restored so other tests see the original strip.
            Tables.DATA_D = old;
        }
        // The green 8 x 8 frame spans 21, 6 to 28, 13; 29, 14 lies just outside it.
        assertEquals(0x00FF00, px(i, 21, 6));
        assertEquals(0x00FF00, px(i, 28, 13));
        assertEquals(0xFFFFFF, px(i, 29, 14));
    }

    /** Nothing for count 0; a disc of 33 standing on its point; Console keeps 33 lines. */
    @Test
    public void effectPaintsDiscOnTheMainScreen() {
        Theme.current = new Theme(0x999999, 0xFFFFFF);
        Console.lines.removeAllElements(); Console.status = "";
        MainScreen screen = new MainScreen(new GameScreen());
        MainMidlet.mainScreen = screen;
        int w = screen.getWidth();
        Image i = Image.createImage(w, screen.getHeight());
        screen.paint(Image.createImage(w, screen.getHeight()).getGraphics());
        // Count 0 paints nothing, so w / 2, 43 stays black.
        new EffectPainter(0, w / 2, 60).run();
        new EffectPainter(1, w - 30, 120).run();
        screen.paint(i.getGraphics());
        assertEquals(0xFFFFFF, px(i, w - 30, 103));
        assertEquals(0x000000, px(i, w - 46, 88));
        assertEquals(0x000000, px(i, w / 2, 43));
        // After 34 prints Console holds 33 lines.
        for (int n = 0; n < 34; n++) {
            Console.print("line " + n);
        }
        assertEquals(33, Console.lines.size());
        // Console goes back to setup(8) with no lines for the other tests.
        Console.setup(8); Console.lines.removeAllElements();
    }

    /** The label for index 2500, kept after index changes. */
    static String label(int code, String template) {
        LazyLabel l = new LazyLabel();
        l.settings = new Settings(0, 0);
        l.settings.code = code;
        l.settings.template = template;
        l.index = 2500;
        String first = l.label();
        l.index = 3;
        // The label is worked out once; changing index afterwards returns the same object.
        assertSame(first, l.label());
        return first;
    }

    @Test
    public void labelDividesIndexForScaledCodesOnly() {
        // Code 70 divides 2500 by 1000, giving 2.5 for every "#". Code 1 uses 2500 as it is.
        assertEquals("x2.5y2.5", label(70, "x#y#"));
        assertEquals("Lv 2500", label(1, "Lv #"));
    }

    /** Lines fit, are full (the next word would not fit) and keep the words in order. */
    @Test
    public void descriptorWrapsBothTextsAt155() {
        String f = "a bold heading wraps differently from plain text when lines are nearly full";
        // The six 10-letter words are joined with no spaces into one 60-letter word, too wide for
        // 155 px, so it must break inside that word. That is why the second check drops all
        // spaces.
        String s = f + " " + "abcdefghij".repeat(6);
        Descriptor d = new Descriptor((byte) 1, f, s, null, null, (short) 0);
        assertEquals(f, String.join(" ", d.first));
        assertEquals(s.replace(" ", ""), String.join("", d.second).replace(" ", ""));
        fits(d.first, Font.STYLE_BOLD);
        fits(d.second, Font.STYLE_PLAIN);
    }

    static void fits(String[] lines, int style) {
        Font font = Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_SMALL);
        // More than two lines means the fullness check runs on several pairs.
        assertTrue(lines.length > 2);
        for (int n = 0; n < lines.length; n++) {
            assertTrue(lines[n], font.stringWidth(lines[n]) <= 155);
            if (n > 0) {
                // Adding the next line's first word must overflow 155 px, so no line could have
                // taken one more word.
                assertTrue(lines[n], font.stringWidth(lines[n - 1] + " " + lines[n].split(" ")[0]) > 155);
            }
        }
    }
}
