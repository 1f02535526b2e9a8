// Stands in for foundation's LazyRow in its compiled form: a null argument (or one the defaults mask leaves out)
// takes LazyRow's own default; the content builds the row's items.
package app.core

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object LazyLists {
    @JvmStatic
    fun lazyRow(modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, horizontalArrangement: Arrangement.Horizontal?,
                verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean,
                overscrollEffect: OverscrollEffect?, content: Function1<LazyListScope, Unit>, composer: Composer, changed: Int, defaults: Int) {
        runComposable(composer) {
            LazyRow(
                modifier = modifier ?: Modifier,
                state = state ?: rememberLazyListState(),
                contentPadding = contentPadding ?: PaddingValues(),
                horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
                verticalAlignment = verticalAlignment ?: Alignment.Top,
                flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
                // bit 7 of the mask leaves userScrollEnabled at its default, on
                userScrollEnabled = if (defaults and 0x80 != 0) true else userScrollEnabled,
                overscrollEffect = overscrollEffect ?: rememberOverscrollEffect(),
                content = content,
            )
        }
    }
}
