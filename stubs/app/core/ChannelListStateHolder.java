// Stands in for Compose foundation's rememberLazyListState() (first item 0, offset 0) under the shrunk name the
// player settings lists call.
package app.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class ChannelListStateHolder {
    private ChannelListStateHolder() {
    }

    public static LazyListState remember(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
