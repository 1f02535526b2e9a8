package app.core;

/** Holds the outlined hashCode/toString helpers the shrinker factored out of the app's data classes. */
public final class FormatHelpers {

    public static void appendFloats(StringBuilder builder, float first, String label, float second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }
}
