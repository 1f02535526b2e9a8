/*
 * A supplier tied to a lazy list's state whose index chooses the result: case 0 returns five
 * percent of the viewport extent along the scroll orientation, as a float, and every other index
 * returns the orientation itself. Both read the layout info again on each call, so results follow
 * the list as it changes.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;

public final class IndexedSupplier extends Lambda implements Function0 {
    public final int index;
    public final LazyListState state;

    public IndexedSupplier(LazyListState state, int index) {
        super(0);
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int var = this.index;
        LazyListState channelListState = this.state;
        switch (var) {
            case 0:
                {
                    LazyListLayoutInfo layoutInfo = channelListState.getLayoutInfo();
                    // Ordinal 0 takes the low 32 bits of the packed size and ordinal 1 the high 32
                    // bits.
                    int ordinal = layoutInfo.getOrientation().ordinal();
                    long extent;
                    // The packed viewport size keeps one dimension in each 32-bit half.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // Any other orientation is treated as unreachable and yields null.
                            ExceptionUtil.unreachable();
                            return null;
                        }
                        extent = ListLayouts.viewportSize(layoutInfo) >> 32;
                    } else {
                        extent = ListLayouts.viewportSize(layoutInfo) & 0xffffffffL;
                    }
                    // Example: an extent of 1200 gives 1200 * 0.05 = 60.0.
                    return (int) extent * 0.05f;
                }
            default:
                return channelListState.getLayoutInfo().getOrientation();
        }
    }
}
