// Stands in for Kotlin's string-template builder as the navigation code writes it: a StringBuilder holding the
// parts in order (the caller appends the rest).
package app.core;

public final class Strings {
    private Strings() {
    }

    /** Compose's stringResource(id, args). */
    public static String format(int id, Object[] args, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    public static StringBuilder builder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** A three-part string template ("$a$b$c"). */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
