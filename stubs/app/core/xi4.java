// Stands in for a shrunk foundation bag: one item of a lazy list.
package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

public final class xi4 {
    private xi4() {}

    /** LazyListScope.item; defaults bit 0 leaves the key at none. */
    public static void c(LazyListScope scope, Object key, Function3 content, int defaults) {
        scope.item((defaults & 1) != 0 ? null : key, null, content);
    }
}
