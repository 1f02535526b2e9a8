// Stands in for the shrunk name of material3's Text composable as the screens call it: fifteen of Text's
// eighteen parameters (autoSize, fontFamily and textAlign always left to their defaults) with the caller's
// own $changed/$changed1/$default masks, which are those of material3 1.4's Text (JVM name Text-Nvy7gAk,
// which Java can't name). Each member hands the call on to that real Text, masks unchanged.
package app.core;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

public class TextKt {
    /** Default bits of the three parameters the shrunk calls leave out: autoSize, fontFamily, textAlign. */
    private static final int OMITTED_DEFAULTS = (1 << 3) | (1 << 7) | (1 << 10);
    private static final Method TEXT;

    static {
        try {
            TEXT = androidx.compose.material3.TextKt.class.getMethod("Text-Nvy7gAk", String.class, Modifier.class,
                    long.class, TextAutoSize.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
                    long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class,
                    int.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);
        } catch (NoSuchMethodException e) {
            throw new LinkageError("material3 Text not found", e);
        }
    }

    protected TextKt() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        invoke(text, modifier, color, null, fontSize, fontStyle, fontWeight, null, letterSpacing,
                textDecoration, null, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                composer, changed, changed1, defaults | OMITTED_DEFAULTS);
    }

    /** The real Text with all its arguments; its own exceptions pass through. */
    private static void invoke(Object... args) {
        try {
            TEXT.invoke(null, args);
        } catch (IllegalAccessException e) {
            throw new LinkageError("material3 Text not accessible", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    /** Default bits of the three parameters that the aligned form leaves out: autoSize, fontFamily, textDecoration. */
    private static final int ALIGNED_OMITTED_DEFAULTS = (1 << 3) | (1 << 7) | (1 << 9);

    /** The form whose eighth parameter is the textAlign (TextComposable): the same call with textDecoration left out. */
    static void alignedText(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        invoke(text, modifier, color, null, fontSize, fontStyle, fontWeight, null, letterSpacing,
                null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                composer, changed, changed1, defaults | ALIGNED_OMITTED_DEFAULTS);
    }

    /**
     * fontWeight: a Compose FontWeight, or the first commit's copy (app.core.FontWeight) by its weight; textDecoration: a
     * TextDecoration, or a boxed TextAlign (TextAlignValue, ProfileSwitchUi's header), then the aligned form.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            Object fontWeight, long letterSpacing, Object textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        if (textDecoration instanceof TextAlignValue) {
            TextComposable.d(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, (TextAlignValue) textDecoration,
                    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
            return;
        }
        Text(text, modifier, color, fontSize, fontStyle, fontWeight instanceof app.core.FontWeight ? new FontWeight(((app.core.FontWeight) fontWeight).weight) : (FontWeight) fontWeight, letterSpacing, (TextDecoration) textDecoration, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void showText(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void d(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
