// Stands in for the compiled default-argument call of Compose foundation's LazyGridScope.items (count, key, span,
// contentType, itemContent) under the static name SwitchedLambda's grid contents use (kinds 9 and 26): the bits of mask
// mark the arguments left at their defaults (2 key, 4 span; contentType is always the default), and the call is handed
// on to the real grid scope the LazyVerticalGrid passes in.
package app.core

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

class GridScope private constructor() {
    companion object {
        @JvmStatic
        @JvmName("items\$default")
        @Suppress("UNCHECKED_CAST")
        fun itemsDefault(scope: Any, count: Int, key: Function1<*, *>?, span: Any?, content: Any, mask: Int) {
            val keyOf = if (mask and 2 != 0) null else (key as Function1<Int, Any>?)
            val spanOf = if (mask and 4 != 0) null else (span as (LazyGridItemSpanScope.(Int) -> GridItemSpan)?)
            (scope as LazyGridScope).items(count, keyOf, spanOf, { null },
                content as @Composable LazyGridItemScope.(Int) -> Unit)
        }
    }
}
