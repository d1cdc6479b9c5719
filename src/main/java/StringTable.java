/**
 * Holds shared string values and string arrays that other code reads and writes directly through
 * public static, non-final fields. The class has no initializers, constructor or methods, so every
 * field starts as null and keeps that value until some caller assigns it. Because all users share
 * one copy of each field, the order in which callers assign and read these fields decides what
 * each one sees.
 */
@SuppressWarnings("unused")
public final class StringTable {
    public static String sampleInstruction;
    public static String sampleExample;
    /**
     * These four scalar slots are independent of one another, so setting one leaves the others
     * null unless they are set too.
     */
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
    /**
     * Brackets after the variable name still declare a one-dimensional String array, and its
     * length is whatever array a caller assigns.
     */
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
     * As an array of arrays, its rows may differ in length, and the outer array or any row may be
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
    public static String text1;
    public static String text2;
    public static String text3;
    public static String text4;
    public static String text5;
    public static String text6;
    public static String text7;
    public static String text8;
    /**
     * Unlike its neighbours this is an array, so callers must index into it rather than read it as
     * one string.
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
    /**
     * Separate from text17; assigning one does not change the other.
     */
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
