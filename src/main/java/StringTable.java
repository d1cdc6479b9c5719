/**
 * Only static String fields and arrays are declared here; nothing in this class assigns them, so
 * each one reads as null until assigned elsewhere.
 */
@SuppressWarnings("unused")
public final class StringTable {
    public static String sampleInstruction;
    public static String sampleExample;
    public static String qNo;
    public static String qText;
    public static String aText;
    public static String qType;
    public static String stringValue01;
    public static String stringValue02;
    public static String stringValue03;
    public static String stringValue04;
    public static String stringValue05;
    public static String stringValue06;
    public static String stringValue07;
    public static String stringArray01[];
    public static String exampleText01;
    public static String instructionText01;
    public static String questionText01;
    public static String questionText02;
    public static String questionText03;
    public static String questionText04;
    public static String questionText05;
    public static String answerText01;
    public static String answerText02;
    public static String answerText03;
    public static String answerText04;
    public static String answerText05;
    public static String stringArray02[];
    public static String stringArray03[];
    /**
     * The outer array and each inner row are separate objects, and rows may differ in length or be
     * null.
     */
    public static String stringGrid01[][];
    public static String stringArray04[];
    public static String stringArray05[];
    public static String stringArray06[];
    public static String stringArray07[];
    public static String stringArray08[];
    public static String stringArray09[];
    public static String stringArray10[];
    public static String stringArray11[];
    public static String stringArray12[];
    public static String stringArray13[];
    public static String stringArray14[];
    public static String stringArray15[];
    public static String stringArray16[];
    public static String stringArray17[];
    public static String stringArray18[];
}
