/*
 * Holds the arguments of one TextFieldComposable.render call so it can be run again later as a
 * two-argument function that receives a Composer.
 */
package app.core;

import app.core.kt4;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TextFieldContent implements Function2 {
    public final int $changed;
    public final int $default;
    public final CharSequence text;
    public final Modifier modifier;
    public final float lineSpacing;
    public final ReaderStyle textStyle;

    public TextFieldContent(CharSequence text, ReaderStyle textStyle, float lineSpacing, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.textStyle = textStyle;
        this.lineSpacing = lineSpacing;
        this.modifier = modifier;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used, as the Composer; the second is ignored. $changed is
        // ORed with 1 before passing through kt4.T, and $default is passed unchanged.
        Composer composer = (Composer) obj;
        TextFieldComposable.render(this.text, this.textStyle, this.lineSpacing, this.modifier, composer, kt4.T(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
