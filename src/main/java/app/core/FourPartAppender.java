package app.core;

/** The outlined toString helper of the app's data classes: two fields, each followed by its label text. */
public final class FourPartAppender {
    private FourPartAppender() {
    }

    public static void append(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        StringBuilderUtils.appendPair(builder, first, label, second, nextLabel);
    }
}
