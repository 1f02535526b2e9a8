/*
 * Loads a series' season episodes and opens them, either directly or, when the entry is outside
 * the favorites set but some season is inside it, by parking the action in pendingAction and
 * setting loading. When the star flag is on, a second fetch follows and swaps in its list only if
 * it is longer and the page still shows the same series.
 */
package app.core

import kotlin.Unit
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.State as ValueSupplier

class FavoritesSync(
    private val repository: SeriesViewModel,
    private val entry: Series,
    private val onProgress: (Int, Long) -> Unit,
    private val pageState: MutableValue<FileReceiver?>,
    private val favorites: ValueSupplier<Set<*>>,
    private val pendingAction: MutableValue<SeasonUpdate?>,
    private val loading: MutableValue<Boolean>,
    private val variant: Int,
) {
    suspend operator fun invoke() {
        val cached = repository.fetchSeasonEpisodes(entry, false)
        // With zero or one season, onProgress gets the series and account ids and no update is
        // built.
        if (cached == null || cached.size <= 1) {
            onProgress(entry.seriesId, entry.accountId)
            return
        }
        val starEnabled = repository.repository.isStarEnabled()
        val action = SeasonUpdate(entry, cached, starEnabled, pageState, variant)
        var shown = false
        if (!isContainedIn(entry.categoryId, favorites.value) && cached.isNotEmpty()) {
            val may = cached.any { s -> isContainedIn(s.series.categoryId, favorites.value) }
            if (may) {
                pendingAction.value = action
                loading.value = true
                shown = true
            }
        }
        if (!shown) action.invoke()
        if (!starEnabled) return
        val updated = repository.fetchSeasonEpisodes(entry, true)
        val current = pageState.value
        if (current != null && current.seriesId == entry.seriesId) {
            // Only a longer list replaces the episodes already shown
            pageState.value = current.copy(
                seasonEpisodes = if (updated == null || updated.size <= cached.size) current.seasonEpisodes else updated
            )
        }
    }
}
