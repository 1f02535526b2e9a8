package app.core;

/** The outlined toString helper of the app's data classes: the builder started with a prefix and two labelled fields. */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder create(String prefix, Object first, String label, Object second, String nextLabel) {
        return StringBuilderUtils.start(prefix, first, label, second, nextLabel);
    }
}
