/*
 * Re-invokes ShowCastControls with the arguments captured at construction. When called with a
 * Composer and an Integer, it sets the lowest bit of the saved changed flags and passes both flag
 * sets through interleaveBits. Every other argument is forwarded unchanged.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;

public final class RenderLambda implements Function2 {
    public final KeyedCacheEntry entry;
    public final String title;
    public final Modifier modifier;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Alignment alignment;
    public final ContentScale style;
    public final int changed;
    public final int defaults;

    public RenderLambda(KeyedCacheEntry entry, String title, Modifier modifier, Function1 firstCallback, Function1 secondCallback, Alignment alignment, ContentScale style, int changed, int defaults) {
        this.entry = entry;
        this.title = title;
        this.modifier = modifier;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.alignment = alignment;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: a saved changed value of 6 becomes 7 before interleaveBits.
        int changedFlags = PlayerAppHelpers.interleaveBits(this.changed | 1);
        int defaultFlags = PlayerAppHelpers.interleaveBits(this.defaults);
        ComposeUtils.ShowCastControls(this.entry, this.title, this.modifier, this.firstCallback, this.secondCallback, this.alignment, this.style, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
