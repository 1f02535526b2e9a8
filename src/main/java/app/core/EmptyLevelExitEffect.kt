package app.core

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The downloads screen's way back when a level empties (the body is in no file; this reads its keys): an open
 * series with no episodes left closes, and an open category whose list is empty, or any category once there are
 * no downloads, returns to the top level.
 */
class EmptyLevelExitEffect(
    private val seriesEpisodes: List<*>, private val series: List<*>, private val recordings: List<*>,
    private val movies: List<*>, private val replays: List<*>, private val hasDownloads: MutableState<Boolean>,
    private val category: MutableState<ViewModelLocal?>, private val selectedSeries: MutableState<Any?>,
    private val unused: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        if (selectedSeries.value != null && seriesEpisodes.isEmpty()) selectedSeries.value = null
        val open = category.value
        val list = when (open) {
            ViewModelLocal.RECORDINGS -> recordings
            ViewModelLocal.FILMS -> movies
            ViewModelLocal.REPLAY -> replays
            ViewModelLocal.SERIES -> series
            null -> null
        }
        if (open != null && (!hasDownloads.value || list.isNullOrEmpty())) category.value = null
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
