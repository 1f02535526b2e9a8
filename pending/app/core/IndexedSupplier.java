package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyListState;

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
                    ListLayoutInfo layoutInfo = channelListState.getLayoutInfo();
                    int ordinal = layoutInfo.orientation.ordinal();
                    long extent;
                    // The packed viewport size keeps one dimension in each 32-bit half.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ExceptionUtil.unreachable();
                            return null;
                        }
                        extent = layoutInfo.getViewportSize() >> 32;
                    } else {
                        extent = layoutInfo.getViewportSize() & 0xffffffffL;
                    }
                    return (int) extent * 0.05f;
                }
            default:
                return channelListState.getLayoutInfo().orientation;
        }
    }
}
