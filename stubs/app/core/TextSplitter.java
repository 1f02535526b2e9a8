// Stands in for the shrunk line splitter ActionDispatcher kind 23 counts with: Kotlin's lines() of the text.
package app.core;

import java.util.List;
import kotlin.text.StringsKt;

public final class TextSplitter {
    private TextSplitter() {
    }

    public static List split(String text) {
        return StringsKt.lines(text);
    }
}
