/*
 * Keeps a step counter for one of six numbered selectors and turns it into a call on a Target.
 * advance() raises advanceCount at a selector-dependent rate. advance(Target) then passes that
 * selector's table, an offset scaled from advanceCount, fixed sizes, the stored position and an
 * anchor.
 */
import javax.microedition.lcdui.Graphics;

public final class SequenceStepper {

    private int m_x;
    private int m_y;

    /**
     * Public, and never reset in this class; for selectors outside 0 to 5 it stays 0.
     */
    public int advanceCount = 0;

    private int m_selector;
    /**
     * Only selectors 1 to 5 increase it, and each even total lets advanceCount step once.
     */
    private int m_calls = 0;

    public SequenceStepper(int x, int y, int selector) {
        m_x = x;
        m_y = y;
        m_selector = selector;
    }

    // Selector 0 steps on every call; selectors 1 to 5 step on every second call.
    public final void advance() {
        if (m_selector == 1) {
            // m_calls counts calls, so the first call does not step and the second does; other
            // selectors leave both counters unchanged.
            m_calls++;
            if (m_calls % 2 == 0) advanceCount++;
        } else if (m_selector == 0) {
            advanceCount++;
        } else if (m_selector == 2 || m_selector == 3
                || m_selector == 4 || m_selector == 5) {
            m_calls++;
            if (m_calls % 2 == 0) advanceCount++;
        }
    }

    /**
     * Selector 2 at count 4 passes 15 * 4 = 60, and selectors 3 and 4 shift, so count 5 gives 5 <<
     * 3 = 40. Selectors 2 to 5 offset the position by 20 on x and 4 on y, and other selectors make
     * no call.
     */
    public final void advance(Target target) {
        if (m_selector == 0)
            target.advance(Tables.DATA_A, 0, 3 * advanceCount,      3,      3, 0, m_x,     m_y,     0);
        else if (m_selector == 1)
            target.advance(Tables.DATA_B, 0, 20 * advanceCount,  20,    20, 0, m_x,     m_y,     Graphics.BOTTOM | Graphics.HCENTER);
        else if (m_selector == 2)
            target.advance(Tables.DATA_C, 0, 15 * advanceCount,  14,    15, 0, 20 + m_x, 4 + m_y, Graphics.TOP | Graphics.LEFT);
        else if (m_selector == 3)
            target.advance(Tables.DATA_D, 0, advanceCount << 3,   8,     8, 0, 20 + m_x, 4 + m_y, Graphics.TOP | Graphics.LEFT);
        else if (m_selector == 4)
            target.advance(Tables.DATA_E, 0, advanceCount << 3,   8,     8, 0, 20 + m_x, 4 + m_y, Graphics.TOP | Graphics.LEFT);
        else if (m_selector == 5)
            target.advance(Tables.DATA_F, 0, 14 * advanceCount, 14,    14, 0, 20 + m_x, 4 + m_y, Graphics.TOP | Graphics.LEFT);
    }
}
