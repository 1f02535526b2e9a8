// Stands in for foundation's LazyLayout composable as the compiled pager calls it.
package app.core

import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LazyLayouts {
    @JvmStatic
    fun lazyLayout(itemProvider: Function0<*>, modifier: Modifier, prefetchState: LazyLayoutPrefetchState?,
                   measurePolicy: LazyLayoutMeasurePolicy, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val provider = itemProvider as () -> LazyLayoutItemProvider
        // changed is dropped; the compiled LazyLayout uses such flags to skip unchanged arguments.
        runComposable(composer) { LazyLayout(provider, modifier, prefetchState, measurePolicy) }
    }
}
