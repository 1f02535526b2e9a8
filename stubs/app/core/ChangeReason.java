// Stands in for Compose ui-text's GraphemeClusterSegmentFinder under the shrunk name its copy
// (TextRunCursorSegmenter, the Api29 finder) extends: the copy names the two steps preceding and
// following, the real base calls them previous and next.
package app.core;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;
import androidx.compose.ui.unit.Dp;

public abstract class ChangeReason extends GraphemeClusterSegmentFinder {
    /** The shrunk call ActionDispatcher kind 9 hands its value to; its target can't be told, so the value comes back. */
    /** DispatchTask6 kind 3's change reason (built by no file). */
    public static final Object DEFAULT = null;

    public static Object resolve(Object value) {
        return value;
    }

    /** Compose animation's Dp.VectorConverter, as the elevation animation (AnimatedValue) names it here. */
    public static final TwoWayConverter<Dp, AnimationVector1D> dpConverter = VectorConvertersKt.getVectorConverter(Dp.Companion);

    /** IntOffset's VectorConverter over the boxed TimeMillis, as the LazyLayoutItemAnimation copy (PlayerStateHolder) animates its placement delta. */
    public static final TwoWayConverter<TimeMillis, androidx.compose.animation.core.AnimationVector2D> POSITION = VectorConvertersKt.TwoWayConverter(
            offset -> new androidx.compose.animation.core.AnimationVector2D(TimeMillis.x(offset.value), TimeMillis.y(offset.value)),
            vector -> new TimeMillis(TimeMillis.pack(Math.round(vector.getV1()), Math.round(vector.getV2()))));

    /** Float's VectorConverter, as the same copy animates its visibility. */
    public static final TwoWayConverter<Float, AnimationVector1D> SPEED = VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);
    public static final VectorConverter floatConverter = new VectorConverter(SPEED);

    public abstract int preceding(int offset);

    public abstract int following(int offset);

    @Override
    public int previous(int offset) {
        return preceding(offset);
    }

    @Override
    public int next(int offset) {
        return following(offset);
    }

    /** A lazy grid's line span count in GridItemSpan's packed form (the count itself, as a long). */
    public static long pack(long span) {
        return span;
    }

    /** material-icons' Icons.Filled.Check (the selected row's mark in the player settings panels). */
    public static androidx.compose.ui.graphics.vector.ImageVector checkIcon() {
        return androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
