/*
 * A two-argument composable function that draws a label. It casts the first argument to a Composer
 * and passes the stored text, modifier and two long values to PlayerUtils5.LabelText, returning
 * Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextDrawAction implements Function2 {
    public final String text;
    public final Modifier style;

    public final long offsetX;
    public final long offsetY;

    public TextDrawAction(
            final String text,
            final Modifier style,
            final long x,
            final long y,
            final int padding
    ) {
        this.text = text;
        this.style = style;
        this.offsetX = x;
        this.offsetY = y;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = PlayerAppHelpers.interleaveBits(1);

        final String label = this.text;
        final Modifier style = this.style;
        final long x = this.offsetX;
        final long y = this.offsetY;
        PlayerUtils5.LabelText(label, style, x, y, composer, flags);
        return Unit.INSTANCE;
    }
}
