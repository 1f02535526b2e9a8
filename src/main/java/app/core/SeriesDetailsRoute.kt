// The series_details route's entry composable: the series' name and plot, its seasons and episodes, and an episode's sheet (EpisodeDetailContent).
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import tv.iptvtitan.app.R

/** The series and its seasons' episodes from the account's provider (MediaRepository). */
class SeriesDetailsRouteViewModel(private val media: MediaRepository) : ViewModel() {
    suspend fun series(id: Int, accountId: Long): Series? = media.getSeries(id, accountId)
    suspend fun details(id: Int, accountId: Long): SeriesDetails? = media.fetchEpisodeCount(id, accountId).getOrNull()
}

object SeriesDetailsRoute {
    /** The route's content over its view model: an episode's Watch plays it through [onPlay] (series id, season, episode). */
    @JvmStatic
    @Composable
    fun Content(seriesId: Int, accountId: Long, onBack: Function0<Any?>, onPlay: Function3<Any?, Any?, Any?, Any?>) {
        val owner = checkNotNull(LocalViewModelStoreOwner.current)
        val vm = PlayerAppHelpers.getViewModel(SeriesDetailsRouteViewModel::class, owner, null, ScopeUtils.rememberScope(OwnerExtras.extrasKey(owner), currentComposer),
            OwnerExtras.defaultExtras(owner), currentComposer) as SeriesDetailsRouteViewModel
        val series = produceState<Series?>(null, seriesId, accountId) { value = vm.series(seriesId, accountId) }.value
        val details = produceState<SeriesDetails?>(null, seriesId, accountId) { value = vm.details(seriesId, accountId) }.value
        Body(seriesId, series?.name ?: details?.info?.name ?: "", details, onBack, onPlay)
    }

    /** The details of [details]: season tabs, the season's episodes, and the chosen episode's sheet in their place. */
    @JvmStatic
    @Composable
    fun Body(seriesId: Int, name: String, details: SeriesDetails?, onBack: Function0<Any?>, onPlay: Function3<Any?, Any?, Any?, Any?>) {
        val episodes = details?.episodes.orEmpty()
        val seasons = episodes.keys.sortedBy { it.toIntOrNull() ?: Int.MAX_VALUE }
        var season by remember(details) { mutableStateOf(seasons.firstOrNull()) }
        var selected by remember(details) { mutableStateOf<Episode?>(null) }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            TextButton(onClick = { if (selected != null) selected = null else onBack.invoke() }) { Text(stringResource(R.string.back)) }
            Text(name, style = MaterialTheme.typography.headlineSmall)
            details?.info?.plot?.let { Text(it, Modifier.padding(vertical = 8.dp)) }
            val episode = selected
            if (episode != null) {
                val body = EpisodeDetailContent(false, false, null, false, { onPlay.invoke(seriesId, episode.seasonOrOne, episode.episodeNumOrZero) },
                    null, {}, {}, {}, null, false, {}, { selected = null }, {}, episode, null)
                (body as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
            } else {
                Row(Modifier.horizontalScroll(rememberScrollState())) {
                    for (key in seasons) TextButton(onClick = { season = key }) {
                        Text(key.toIntOrNull()?.let { stringResource(R.string.season_number, it) } ?: key)
                    }
                }
                for (item in episodes[season].orEmpty()) {
                    Text("${item.episodeNumOrZero}. ${item.titleOrEmpty}", Modifier.fillMaxWidth().clickable { selected = item }.padding(vertical = 12.dp))
                }
            }
        }
    }
}
