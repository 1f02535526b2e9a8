package app.core;

/** The outlined toString helper of the app's data classes: a label, a field and the next label. */
public final class ThreePartAppender {
    private ThreePartAppender() {
    }

    public static void append(StringBuilder builder, String label, Object value, String nextLabel) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }
}
