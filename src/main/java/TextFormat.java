public final class TextFormat {

    /** Replaces every mark in template with value. */
    public static String format(String template, String mark, String value) {
        StringBuffer buffer = new StringBuffer();
        int from = 0;
        int at;
        // Only template is searched, so a mark inside value stays. format("a#b#", "#", "1") gives
        // "a1b1".
        while ((at = template.indexOf(mark, from)) >= 0) {
            buffer.append(template.substring(from, at)).append(value);
            from = at + mark.length();
        }
        return buffer.append(template.substring(from)).toString();
    }
}
