package app.core;

/** Holds the outlined hashCode/toString helpers the shrinker factored out of the app's data classes. */
public final class FormatHelpers {

    public static void appendFloats(StringBuilder builder, float first, String label, float second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static StringBuilder startWithFloats(String prefix, float first, String label, float second, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }

    public static StringBuilder startWithStringAndInt(String prefix, String first, String label, int second, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }
}
