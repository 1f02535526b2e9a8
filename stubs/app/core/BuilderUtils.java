// Stands in for the shrunk StringBuilder helpers the Kotlin compiler emitted for string templates; each member
// hands on to StringBuilder.
package app.core;

public final class BuilderUtils {
    private BuilderUtils() {}

    public static String concatWithNumber(String a, String b, String c, int number, String d) {
        return a + b + c + number + d;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder builderWithNumber(String a, int number, String b, String c, String d) {
        return new StringBuilder().append(a).append(number).append(b).append(c).append(d);
    }
}
