package app.core;

/** The outlined toString helper of the app's data classes: the builder started with a prefix, a field, a label and an Int field. */
public final class StringBuilderHelpers {
    private StringBuilderHelpers() {
    }

    public static StringBuilder startWithInt(String prefix, Object first, String label, int second, String nextLabel) {
        return StringBuilderUtils.start(prefix, first, label, second, nextLabel);
    }
}
