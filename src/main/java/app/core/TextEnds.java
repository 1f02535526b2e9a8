package app.core;

/** The outlined toString helper of the app's data classes: the last Boolean field and the closing text. */
public final class TextEnds {
    private TextEnds() {
    }

    public static String appendAndClose(StringBuilder builder, boolean value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
