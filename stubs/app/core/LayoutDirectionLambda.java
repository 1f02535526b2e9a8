// Stands in for the lambda foundation's PagerDefaults.flingBehavior hands the pager's snap provider (kind 13 in the
// shrunk bag, the only kind built): the final snapping bound for a fling, from the pager state and layout direction
// at the default positional threshold (half a page).
package app.core;

import androidx.compose.foundation.gestures.snapping.PagerSnapLayoutInfoProviderKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function3;

public final class LayoutDirectionLambda implements Function3<Float, Float, Float, Float> {
    public final int kind;
    public final PagerState state;
    public final LayoutDirection direction;

    public LayoutDirectionLambda(int kind, PagerState state, LayoutDirection direction) {
        this.kind = kind;
        this.state = state;
        this.direction = direction;
    }

    @Override
    public Float invoke(Float flingVelocity, Float lowerBound, Float upperBound) {
        return PagerSnapLayoutInfoProviderKt.calculateFinalSnappingBound(state, direction, 0.5f, flingVelocity,
                lowerBound, upperBound);
    }
}
