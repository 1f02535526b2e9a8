// Stands in for the shrunk string-template helpers the Kotlin compiler emitted (concatenation of a template's
// pieces); each member hands on to plain concatenation.
package app.core;

public final class TextConcat {
    private TextConcat() {}

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** prefix + value + suffix, as "_" + 2 + "\"" gives _2". */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
