/*
 * Measures a child for a layout modifier and, during lookahead, reports a zero size while the
 * selector rejects the animated state's current value; otherwise the reported size is the child's
 * measured size. Both paths place the child through PlaceWrapper.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;

public final class PositionLambda extends Lambda implements Function3 {
    public final Function1 selector;
    public final AnimatableValue state;

    public PositionLambda(Function1 function1, AnimatableValue animatableValue) {
        super(3);
        this.selector = function1;
        this.state = animatableValue;
    }

    @Override // app.core.SuspendFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope layout = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        Placeable placeable = measurable.measure(((SizeUtils) obj3).value);
        long j;
        if (layout.isLookingAhead()) {
            Object value = this.state.valueState.getValue();
            if (!((Boolean) this.selector.invoke(value)).booleanValue()) {
                // Collapsed: report an empty size while looking ahead
                j = 0L;
            } else {
                // Width goes in the upper 32 bits and height in the lower; the mask keeps height
                // from sign-extending into width, e.g. 300 by 120 packs to (300 << 32) | 120.
                j = ((long) placeable.measuredWidth) << 32 | (placeable.measuredHeight & 4294967295L);
            }
        } else {
            j = ((long) placeable.measuredWidth) << 32 | (placeable.measuredHeight & 4294967295L);
        }
        int width = (int) (j >> 32);
        int height = (int) (j & 4294967295L);
        PlaceWrapper placeWrapper = new PlaceWrapper(placeable, 0);
        return layout.layout(width, height, Alignment.INSTANCE, placeWrapper);
    }
}
