// Stands in for the shrunk name of Compose foundation's LazyGridScope with its compiled items$default call (GridScope).
package app.core;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function1;

public interface jg4 extends LazyGridScope {
    static void d(jg4 scope, int count, Function1 key, Object span, Object content, int mask) {
        GridScope.items$default(scope, count, key, span, content, mask);
    }
}
