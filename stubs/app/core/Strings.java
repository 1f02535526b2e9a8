// Stands in for Kotlin's string-template builder as the navigation code writes it: a StringBuilder holding the
// parts in order (the caller appends the rest).
package app.core;

public final class Strings {
    private Strings() {
    }

    public static StringBuilder builder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
