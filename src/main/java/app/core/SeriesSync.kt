/*
 * Persists a list of series items in one of three ways when invoked as a suspending function of a
 * coroutine scope, always under the SERIES key.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit
import app.core.CategoryItem as SeriesEntity

/**
 * [mode] 0 syncs [values], 1 saves them and restarts loading,
 * any other value stores the ordered ids of [values].
 */
class SeriesSync(
    private val values: List<SeriesEntity>,
    private val source: SeriesViewModel,
    private val timeoutMs: Long,
    private val mode: Int = 2,
) : suspend (CoroutineScope) -> Unit {
    constructor(source: SeriesViewModel, values: List<*>, timeoutMs: Long, completion: kotlin.coroutines.Continuation<*>?, mode: Int) :
        this(values as List<SeriesEntity>, source, timeoutMs, mode)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> source.syncStore.sync(timeoutMs, "SERIES", values)
            1 -> {
                source.writeStore.save(timeoutMs, "SERIES", values)
                source.refreshSeries(true)
                // Paging resets before the reload launches, so the reload starts at page 0 with
                // more pages expected.
                source.currentPage = 0
                source.hasMorePages = true
                source.viewModelScope.launch(block = SeriesReload(1, source))
                // Emits once the reload is launched, without waiting for it to finish.
                source.seriesChanged.emit(Unit)
            }
            else -> {
                val ids = values.map { it.id }
                // Each entry pairs an id with its list position, so ids [7, 3] give (7, 0) and (3,
                // 1).
                val entries = ids.mapIndexed { index, itemId ->
                    StoredNote(itemId, index)
                }
                // A zero or negative timeout takes the untimed syncAllFavorites path.
                if (timeoutMs > 0) {
                    source.api.dao.syncFavorites(timeoutMs, "SERIES", entries)
                } else {
                    source.api.dao.syncAllFavorites("SERIES", entries)
                }
            }
        }
    }
}
