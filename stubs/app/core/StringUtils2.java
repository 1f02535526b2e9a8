// Stands in for Kotlin's String.replace(oldValue, newValue) (case-sensitive) under the shrunk name the track labels call.
package app.core;

import kotlin.text.StringsKt;

public final class StringUtils2 {
    private StringUtils2() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
