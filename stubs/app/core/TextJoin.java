// Stands in for a shrunk string-template helper the Kotlin compiler emitted; it hands on to plain concatenation.
package app.core;

public final class TextJoin {
    private TextJoin() {}

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    // The same under the names the search screen calls (SearchScreen: time and channel, title and playlist).
    public static String join(String a, String b, String c) {
        return concat(a, b, c);
    }

    public static String joinWith(String a, String b, String c) {
        return concat(a, b, c);
    }
}
