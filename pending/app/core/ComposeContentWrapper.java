/*
 * Holds every argument of one asyncImage call so it can be replayed later as a two-argument
 * function that takes a Composer and a boxed integer. Each invoke passes the stored values
 * unchanged to AppUtilsKt.asyncImage, together with the Composer it was given and the two stored
 * flag words after each has gone through PlayerAppHelpers.interleaveBits.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeContentWrapper extends Lambda implements Function2 {
    public final Object key;
    public final String title;
    public final ContentPainter modifier;
    public final Modifier layoutModifier;
    public final Function1 useFlow;
    public final Function1 resultCallback;
    public final ValueContext valueContext;
    public final LongBinaryOperator scale;
    public final float alpha;
    public final ColorFilterSpec colorFilter;
    /**
     * Raw flag words. invoke never passes them on directly: on every call it runs each one through
     * PlayerAppHelpers.interleaveBits, and the fields themselves stay unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeContentWrapper(Object obj, String str, ContentPainter contentPainter, Modifier modifier2, Function1 function1, Function1 function12, ValueContext valueContext, LongBinaryOperator longBinaryOperator, float f, ColorFilterSpec colorFilterSpec, int i, int i2) {
        // Arity 2 matches invoke(Object, Object). The Composer is the first argument and a boxed
        // integer is the second.
        super(2);
        this.key = obj;
        this.title = str;
        this.modifier = contentPainter;
        this.layoutModifier = modifier2;
        this.useFlow = function1;
        this.resultCallback = function12;
        this.valueContext = valueContext;
        this.scale = longBinaryOperator;
        this.alpha = f;
        this.colorFilter = colorFilterSpec;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of changedFlags is set before the transform. A stored 0 is therefore sent as
        // interleaveBits(1), and a stored 6 as interleaveBits(7).
        int changed = PlayerAppHelpers.interleaveBits(this.changedFlags | 1);
        int changed2 = PlayerAppHelpers.interleaveBits(this.defaultFlags);
        AppUtilsKt.asyncImage(this.key, this.title, this.modifier, this.layoutModifier, this.useFlow, this.resultCallback, this.valueContext, this.scale, this.alpha, this.colorFilter, composer, changed, changed2);
        return Unit.INSTANCE;
    }
}
