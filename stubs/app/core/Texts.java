// Stands in for material3's Text in its compiled form under another shrunk name: see TextComposable; and for
// kotlin's StringsKt.endsWith (matchesName).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import kotlin.jvm.functions.Function1;

public final class Texts {
    private Texts() {
    }

    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL_STYLE = androidx.compose.material3.TextKt.getLocalTextStyle();

    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            Object fontWeight, long letterSpacing, TextAlignValue textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** kotlin's StringsKt.endsWith(text, suffix, ignoreCase) (CoroutineTask's network kind: a TooManyRequestsException by class name). */
    public static boolean matchesName(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
