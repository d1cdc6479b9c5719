/**
 * Hidden-string helper; it decodes nothing and gives the string back.
 */
public final class Text {
    public static String convert(String s) {
        // Returns its argument unchanged, so null gives null.
        return s;
    }
}
