package app.core;

/** Holds the outlined hashCode/toString helpers the shrinker factored out of the app's data classes. */
public final class StringBuilderHelper {

    public static void appendPairs(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String finishWith(StringBuilder builder, String value, String label, String lastValue, String suffix) {
        builder.append(value);
        builder.append(label);
        builder.append(lastValue);
        builder.append(suffix);
        return builder.toString();
    }

    public static String format(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder startWith(String prefix, String first, String label, String second, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }
}
