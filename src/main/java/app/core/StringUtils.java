package app.core;

import kotlin.text.StringsKt;

/** The outlined string helpers of the app's code; here the toString helper of its data classes. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Appends a field and its label text, then a second field and the next label. */
    public static void appendFields(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        StringBuilderUtils.appendPair(builder, first, label, second, nextLabel);
    }

    /** The text with [ch] trimmed from both of its ends (Kotlin's trim(ch)). */
    public static String p2(String text, char ch) {
        return StringsKt.trim(text, new char[]{ch});
    }

    /** Compose's stringResource(id). */
    public static String stringResource(androidx.compose.runtime.Composer composer, int id) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** Compose's stringResource(id, args). */
    public static String formattedStringResource(int id, Object[] args, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, java.util.Arrays.copyOf(args, args.length), composer, 0);
    }

    /** Whether the text is empty or only whitespace (Kotlin's isBlank). */
    public static boolean isBlankString(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
