// Stands in for a shrunk bag of the androidx libraries' small conversions, with the members its callers use: the
// text of a char sequence as a String.
package app.core;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static String toText(CharSequence text) {
        return text.toString();
    }
}
