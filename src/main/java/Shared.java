import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * Line splitters: each wraps text to a width in its own font.
 */
public final class Shared {
    public static Shared firstSplitter = new Shared(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
    public static Shared secondSplitter = new Shared(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

    private final Font font;

    public Shared(Font font) {
        this.font = font;
    }

    /** Breaks text at spaces, or inside a word too wide alone, so no line is wider than width. */
    public final String[] splitLines(String text, int width) {
        Vector lines = new Vector();
        String line = "";
        int from = 0;
        // Empty text skips the loop and returns an empty array.
        while (from < text.length()) {
            // Every space ends a word, so two spaces give an empty word, and joining it keeps the
            // double space.
            int end = text.indexOf(' ', from);
            String word = text.substring(from, end < 0 ? text.length() : end);
            from = end < 0 ? text.length() : end + 1;
            String joined = line.length() == 0 ? word : line + " " + word;
            if (font.stringWidth(joined) <= width) {
                line = joined;
                continue;
            }
            // The full line is emitted before the word that did not fit starts the next one.
            if (line.length() > 0) {
                lines.addElement(line);
            }
            while (font.stringWidth(word) > width) {
                int cut = word.length() - 1;
                // Takes the longest prefix that fits, shortening one character at a time.
                while (cut > 1 && font.stringWidth(word.substring(0, cut)) > width) {
                    cut--;
                }
                // If each character is width/3 wide, "abcdefg" gives the pieces "abc" and "def".
                // Then "g" fits and begins the next line.
                lines.addElement(word.substring(0, cut));
                word = word.substring(cut);
            }
            // The remainder starts a new line and is not joined to the line just emitted.
            line = word;
        }
        if (line.length() > 0) {
            lines.addElement(line);
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
