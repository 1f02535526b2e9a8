// Stands in for foundation's lazyLayoutBeyondBoundsModifier as the compiled pager calls it (not reversed); Java
// reaches it, being internal to Kotlin callers. Also foundation-layout's aspectRatio, as the icon cards call it, and
// ui's onSizeChanged, as PlayerUtils calls it.
package app.core;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocalKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;
import androidx.compose.ui.Modifier;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static Modifier beyondBoundsLayout(LazyLayoutBeyondBoundsState state, LazyLayoutBeyondBoundsInfo info, Orientation orientation) {
        return LazyLayoutBeyondBoundsModifierLocalKt.lazyLayoutBeyondBoundsModifier(Modifier.Companion, state, info, false, orientation);
    }

    public static Modifier aspectRatio(Modifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return AspectRatioKt.aspectRatio(modifier, ratio, matchHeightConstraintsFirst);
    }

    /** ui's onSizeChanged; the callback takes the packed IntSize. */
    public static Modifier onSizeChanged(Modifier modifier, kotlin.jvm.functions.Function1 onSizeChanged) {
        return androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }

    public static Modifier materialize(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return ModifierUtils.materializeModifier(composer, modifier);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return ModifierUtils.paddingAll(modifier, all);
    }

    public static androidx.compose.foundation.layout.PaddingValues paddingValues(float start, float end, float vertical, int mask) {
        return ModifierUtils.paddingValues(start, end, vertical, mask);
    }

    public static Modifier padding(Modifier modifier, androidx.compose.foundation.layout.PaddingValues values) {
        return ModifierUtils.padding(modifier, values);
    }
}
