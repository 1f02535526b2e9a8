package app.core;

/** The outlined toString helper of the app's data classes: the last field and the closing text. */
public final class StringOutlines {
    private StringOutlines() {
    }

    public static String appendEnd(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
