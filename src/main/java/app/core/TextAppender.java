package app.core;

/** The outlined toString helper of the app's data classes: two labelled fields. */
public final class TextAppender {
    private TextAppender() {
    }

    public static void appendPairs(StringBuilder builder, String label, Object value, String nextLabel, Object next) {
        StringBuilderUtils.appendPair(builder, label, value, nextLabel, next);
    }
}
