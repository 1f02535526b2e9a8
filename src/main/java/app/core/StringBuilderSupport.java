package app.core;

/** The outlined toString helper of the app's data classes: the last Long field and the closing text. */
public final class StringBuilderSupport {
    private StringBuilderSupport() {
    }

    public static String appendAndBuild(long value, String end, StringBuilder builder) {
        return ChannelUtil.appendAndBuild(value, end, builder);
    }
}
