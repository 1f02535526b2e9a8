// Stands in for foundation's pager snap layout provider (SnapLayoutInfoProvider(pagerState, snapDistance,
// finalSnappingBound)) under the name and argument order ComposeHelpersKt's copy of the pager fling builds it by.
package app.core;

import androidx.compose.foundation.gestures.snapping.PagerSnapLayoutInfoProviderKt;
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider;
import androidx.compose.foundation.pager.PagerSnapDistance;
import androidx.compose.foundation.pager.PagerState;
import kotlin.jvm.functions.Function3;

public final class DragStateCallbacks implements SnapLayoutInfoProvider {
    private final SnapLayoutInfoProvider provider;

    public DragStateCallbacks(PagerState state, Function3<Float, Float, Float, Float> finalBound,
            PagerSnapDistance snapDistance) {
        this.provider = PagerSnapLayoutInfoProviderKt.SnapLayoutInfoProvider(state, snapDistance, finalBound);
    }

    @Override
    public float calculateApproachOffset(float velocity, float decayOffset) {
        return provider.calculateApproachOffset(velocity, decayOffset);
    }

    @Override
    public float calculateSnapOffset(float velocity) {
        return provider.calculateSnapOffset(velocity);
    }
}
