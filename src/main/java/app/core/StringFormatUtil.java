package app.core;

/** The outlined toString helper of the app's data classes: labelled fields appended in pairs. */
public final class StringFormatUtil {
    private StringFormatUtil() {
    }

    public static StringBuilder startBuilder(String prefix, Object first, String label, Object second, String nextLabel) {
        return StringBuilderUtils.start(prefix, first, label, second, nextLabel);
    }

    public static void appendFields(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        StringBuilderUtils.appendPair(builder, first, label, second, nextLabel);
    }
}
