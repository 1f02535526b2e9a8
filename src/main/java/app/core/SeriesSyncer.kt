/*
 * Kind 0 copies whether the inner repository reports series as playable into playableState. Any
 * other kind reloads all series, converts the first six into display items in parallel and
 * publishes them as the featured list.
 */
package app.core

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.core.SortOrder as SortOrder2
import app.core.MediaRepository as SeriesRepository

class SeriesSyncer(val kind: Int, val repository: SeriesRepository) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> repository.playableState.value = repository.repository.isSeriesPlayable()
            else -> {
                repository.loadingFlag.value = true
                val allSeries = repository.refreshSeries()
                // First page holds six series
                val batch = allSeries.take(6)
                val sortOrder = repository.sortOrder.state.value as SortOrder2
                // coroutineScope waits for every async conversion, and awaitAll returns the
                // results in batch order.
                repository.featuredSeries.value = coroutineScope {
                    batch.map { series ->
                        async { repository.toDisplayItem(series, sortOrder) }
                    }.awaitAll()
                }
                // If refreshSeries or any conversion throws, these lines are skipped, so pageIndex
                // is not set and loadingFlag stays true.
                repository.pageIndex = 6
                repository.loadingFlag.value = false
            }
        }
    }
}
