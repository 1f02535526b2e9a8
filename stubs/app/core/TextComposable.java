// Stands in for another shrunk name of material3's Text composable, in the form whose eighth parameter is the
// textAlign (boxed as TextAlignValue) and whose fontWeight may come as a FontWeights value: hands the call on,
// masks unchanged, to the real Text (through TextKt).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function1;

public final class TextComposable {
    private TextComposable() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            Object fontWeight, long letterSpacing, TextAlignValue textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        FontWeight weight = fontWeight instanceof FontWeights ? ((FontWeights) fontWeight).weight
                : fontWeight instanceof Weights ? ((Weights) fontWeight).weight : (FontWeight) fontWeight;
        TextKt.alignedText(text, modifier, color, fontSize, fontStyle, weight, letterSpacing,
                textAlign == null ? null : (TextAlign) textAlign.textAlign(), lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void d(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, Object fontWeight, long letterSpacing,
            TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight instanceof app.core.FontWeight ? new FontWeight(((app.core.FontWeight) fontWeight).weight)
                : fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
