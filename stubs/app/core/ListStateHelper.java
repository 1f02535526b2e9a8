// Stands in for a shrunk name of foundation's rememberLazyListState() in its compiled form (both indexes default).
package app.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class ListStateHelper {
    private ListStateHelper() {
    }

    public static LazyListState rememberListState(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
