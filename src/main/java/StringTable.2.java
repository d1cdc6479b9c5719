/** Shared static string and string-array fields */
public final class StringTable {
    /**
     * Every field here is static and non-final with no initializer, so each holds null until some
     * code assigns it. Any reader must cope with null, and any class can reassign it at any time.
     */
    public static String text1;
    public static String text2;
    public static String text3;
    public static String text4;
    public static String text5;
    public static String text6;
    public static String text7;
    public static String text8;
    /**
     * Array fields also start as null rather than as an empty array, so reading their length or an
     * element before assignment throws NullPointerException.
     */
    public static String text9[];
    public static String text10;
    public static String text11;
    public static String text12;
    public static String text13;
    public static String text14;
    public static String text15;
    public static String text16;
    public static String text17;
    public static String text17b;
    public static String text18[];
    public static String text19;
    public static String text20;
    public static String text21;
    public static String text22;
    public static String text23;
    public static String text24;
    public static String text25[];
    public static String text26[];
    public static String text27[];
    public static String text28;
    public static String text29[];
    public static String text30[];
    public static String text31[];
    public static String text32[];
    public static String text33[];
    public static String text34;
    public static String text35;
    public static String text36;
    public static String text37;
    public static String text38[];
    public static String text39;
    public static String text40;
    public static String text41;
    public static String text42;
    public static String text43;
}
