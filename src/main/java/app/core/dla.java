/*
 * Captures a complete set of arguments for ela.d, from the String and Modifier through the
 * TextStyle and three flag ints. When invoked as a Function2 with a Composer, it replays that
 * exact call. The second argument is only cast and null-checked. Because every value is stored in
 * final fields, each replay draws the same text with the same settings.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.style.TextDecoration;

public final class dla implements Function2 {
    public final String a;
    public final Modifier b;
    public final long c;
    public final long d;
    public final FontStyle e;
    public final ac3 f;
    public final long B;
    public final TextDecoration C;
    public final long D;
    public final int E;
    public final boolean F;
    public final int G;
    public final int H;
    public final Function1 I;
    public final TextStyle J;
    public final int K;
    public final int L;
    public final int M;

    /**
     * Parameter names do not always match the stored types: textStyle is a FontStyle and
     * fontFamily a TextDecoration; they are stored in order without checks.
     */
    public dla(final String label, final Modifier modifier, final long textColor, final long backgroundColor, final FontStyle textStyle, final ac3 fontWeight, final long letterSpacing, final TextDecoration fontFamily, final long textDecoration, final int maxLines, final boolean softWrap, final int overflow, final int minLines, final Function1 onTextLayout, final TextStyle textStyleData, final int changedFlags, final int changedFlags2, final int defaultFlags) {
        this.a = label;
        this.b = modifier;
        this.c = textColor;
        this.d = backgroundColor;
        this.e = textStyle;
        this.f = fontWeight;
        this.B = letterSpacing;
        this.C = fontFamily;
        this.D = textDecoration;
        this.E = maxLines;
        this.F = softWrap;
        this.G = overflow;
        this.H = minLines;
        this.I = onTextLayout;
        this.J = textStyleData;
        this.K = changedFlags;
        this.L = changedFlags2;
        this.M = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // K | 1 sets the lowest bit before kt4.T, while L and M are passed as stored. Example: K =
        // 0 passes kt4.T(1).
        ela.d(this.a, this.b, this.c, this.d, this.e, this.f, this.B, this.C, this.D, this.E, this.F, this.G, this.H, this.I, this.J, composer, kt4.T(this.K | 1), kt4.T(this.L), this.M);
        return Unit.INSTANCE;
    }
}
