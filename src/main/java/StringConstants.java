/**
 * Holds shared static text fields and text arrays.
 */
public final class StringConstants {
    /**
     * The one numeric slot, shared program-wide, has no initializer, so it reads 0 until a value
     * is stored; being public and non-final, any class can overwrite it.
     */
    public static int numberValue;
    /**
     * Like every text field below, this starts as null, not empty, and any code may reassign it,
     * so callers should check for null before use.
     */
    public static String text01;
    public static String text02;
    public static String text03;
    public static String text04;
    public static String text05;
    public static String text06;
    public static String text07;
    public static String text08;
    public static String text09;
    public static String text10;
    public static String text11;
    public static String text12;
    public static String text13;
    public static String text14;
    public static String text15;
    public static String text16;
    public static String text17;
    public static String text18;
    public static String text19;
    public static String text20;
    public static String text21;
    public static String text22;
    /**
     * Array fields start as null, not as empty arrays, so taking length or indexing before
     * assignment throws NullPointerException.
     */
    public static String[] textArray01;
    public static String text23;
    public static String text24;
    public static String text25;
    public static String text26;
    public static String text27;
    public static String text28;
    public static String text29;
    public static String[] textArray02;
    public static String text30;
    public static String text31;
    public static String text32;
    public static String text33;
    public static String text34;
    public static String text35;
    public static String text36;
    public static String text37;
    public static String text38;
    public static String text39;
    public static String text40;
    public static String text41;
    public static String text42;
	/**
	 * The tab-indented fields follow the same rules: null until assigned, public and mutable.
	 */
	public static String[] texts08;
	public static String[] texts12;
	public static String   text43;
	public static String   text44;
}
