package app.core;

/** Holds the outlined hashCode/toString helpers the shrinker factored out of the app's data classes. */
public final class StringHelpers {

    public static String appendClosing(StringBuilder builder, String value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static void appendPair(StringBuilder builder, String label, String value, String nextLabel, String nextValue) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
        builder.append(nextValue);
    }

    public static StringBuilder builderOf(String prefix, String first, String label, String second, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }
}
