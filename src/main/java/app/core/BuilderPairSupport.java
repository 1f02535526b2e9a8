package app.core;

/** Outlined data-class toString helper: two labelled string fields. */
public final class BuilderPairSupport {

    public static void appendFields(StringBuilder builder, String label, String value, String nextLabel, String nextValue) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
        builder.append(nextValue);
    }
}
