package app.core;

/** Outlined data-class toString helper: a label, a string field, then the next field's label. */
public final class BuilderSupport {

    public static void appendField(StringBuilder builder, String label, String value, String nextLabel) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }
}
