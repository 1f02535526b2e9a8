package app.core;

/** The outlined toString helper of the app's data classes: the last labelled field and the closing text. */
public final class BuilderStrings {
    private BuilderStrings() {
    }

    public static String appendTrailer(StringBuilder builder, String label, Object value, String end) {
        builder.append(label);
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
