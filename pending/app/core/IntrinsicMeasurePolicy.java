/*
 * Lays out children on top of each other: each child is measured with the same constraints, and
 * the layout takes the largest width and the largest height. All four intrinsic queries likewise
 * return the largest child value, or 0 when there are no children. measure also publishes the
 * packed size to the MutableState in stateHolder. The measured flag lets the size from a lookahead
 * pass win over later ordinary passes.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;

public final class IntrinsicMeasurePolicy implements MeasurePolicy {
    public final StateHolder stateHolder;
    public boolean measured;

    public IntrinsicMeasurePolicy(StateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int height) {
        if (measurables.isEmpty()) {
            return 0;
        }
        // Starts from the first child and keeps the larger value, so children of 10, 40 and 25
        // give 40.
        int max = ((IntrinsicMeasurable)measurables.get(0)).maxIntrinsicHeight(height);
        int n = measurables.size();
        for (int i = 1; i <= n - 1; ++i) {
            int b = ((IntrinsicMeasurable)measurables.get(i)).maxIntrinsicHeight(height);
            if (b > max) {
                max = b;
            }
        }
        return max;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int height) {
        if (measurables.isEmpty()) {
            return 0;
        }
        int max = ((IntrinsicMeasurable)measurables.get(0)).maxIntrinsicWidth(height);
        int n = measurables.size();
        for (int i = 1; i <= n - 1; ++i) {
            int b = ((IntrinsicMeasurable)measurables.get(i)).maxIntrinsicWidth(height);
            if (b > max) {
                max = b;
            }
        }
        return max;
    }

    @Override
    public final Alignment3 measure_3p2s80s(ContentProvider contentProvider, List measurables, long n) {
        MutableState state = stateHolder.state;

        Object placeables = new ArrayList(measurables.size());

        int n_len = measurables.size();
        int i = 0;
        int width = 0;
        int height = 0;
        while (i < n_len) {
            Measurable measurable = (Measurable)measurables.get(i);
            // Every child gets the incoming constraints unchanged.
            Placeable placeable = measurable.measure(n);

            width = Math.max(width, placeable.width);
            ((List)placeables).add(placeable);
            height = Math.max(height, placeable.height);
            i++;
        }

        // size is packed as width in the high and height in the low 32 bits
        if (contentProvider.isLookahead()) {
            // Once any lookahead pass has run, measured stays true, so later ordinary passes on
            // this instance no longer overwrite the size it stored.
            measured = true;
            // Width 100 and height 50 pack to (100 << 32) | 50; the mask keeps the height's sign
            // bits out of the width half.
            state.setValue(new LongEquality((long)width << 32 | (long)height & 0xFFFFFFFFL));
        } else if (!measured) {
            state.setValue(new LongEquality((long)width << 32 | (long)height & 0xFFFFFFFFL));
        }

        PlaceChildren placeChildren = new PlaceChildren((List)placeables, 1);

        // The layout is exactly as large as the largest child in each dimension, and PlaceChildren
        // gets the placeables in child order.
        return contentProvider.layout(width, height, MapsKt.emptyMap(), placeChildren);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int height) {
        if (measurables.isEmpty()) {
            return 0;
        }
        // Despite the variable name this keeps the larger value, so the result is the largest
        // minimum intrinsic height among the children.
        int min = ((IntrinsicMeasurable)measurables.get(0)).minIntrinsicHeight(height);
        int n = measurables.size();
        for (int i = 1; i <= n - 1; ++i) {
            int b0 = ((IntrinsicMeasurable)measurables.get(i)).minIntrinsicHeight(height);
            if (b0 > min) {
                min = b0;
            }
        }
        return min;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int height) {
        if (measurables.isEmpty()) {
            return 0;
        }
        // As with heights, the largest child minimum width is returned.
        int min = ((IntrinsicMeasurable)measurables.get(0)).minIntrinsicWidth(height);
        int n = measurables.size();
        for (int i = 1; i <= n - 1; ++i) {
            int w = ((IntrinsicMeasurable)measurables.get(i)).minIntrinsicWidth(height);
            if (w > min) {
                min = w;
            }
        }
        return min;
    }
}
