// Stands in for the shrunk resource read that ParentalUtils calls UiResources.string (stringResource in its compiled form).
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object ParentalResources {
    @JvmStatic
    fun string(composer: Composer, id: Int): String = composeValue(composer) { stringResource(id) }

    /** The drag-to-reorder state of [listState], kept across recompositions; [onMove] is the latest one given. */
    @JvmStatic
    fun rememberReorderState(listState: androidx.compose.foundation.lazy.LazyListState, onMove: Function3<Any?, Any?, Any?, Any?>, composer: Composer): ReorderState =
        composeValue(composer) { androidx.compose.runtime.remember(listState) { ReorderState(listState, onMove) } }.also { it.onMove = onMove }
}
