// The series_details route's entry composable: the series' name and plot, its seasons and episodes, an episode's sheet (EpisodeDetailContent) and a season's (SeasonActionsContent).
package app.core

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tv.iptvtitan.app.R

/** The series and its seasons' episodes from the account's provider (MediaRepository), the episodes' saved progress (watch_progress) and downloads. */
class SeriesDetailsRouteViewModel(private val media: MediaRepository, private val history: ItemDao, private val downloads: DownloadManager,
    private val display: DisplayPreferences) : ViewModel() {
    /** Whether episode stills and titles are kept from spoiling (the "hide episode spoilers" setting). */
    val hideSpoilers: Flow<Boolean> get() = display.blurThumbnails

    suspend fun series(id: Int, accountId: Long): Series? = media.getSeries(id, accountId)
    suspend fun details(id: Int, accountId: Long): SeriesDetails? = media.fetchEpisodeCount(id, accountId).getOrNull()

    /** The saved rows of [episodes] by episode id. */
    suspend fun progress(accountId: Long, episodes: List<Episode>): Map<String?, WatchProgress> {
        val ids = episodes.mapNotNull { it.episodeId?.toLongOrNull() }
        return if (ids.isEmpty()) emptyMap() else history.getProgressForEpisodes(accountId, ids).associateBy { it.episodeId }
    }

    /** Saves [episode] as watched to its end (its row, [old], replaced when there is one). */
    suspend fun markWatched(accountId: Long, seriesId: Int, name: String, episode: Episode, old: WatchProgress?) {
        val duration = old?.duration?.takeIf { it > 0 } ?: 1L
        history.upsert(WatchProgress(ContentType.SERIES, old?.id ?: 0, accountId, seriesId, false, episode.episodeNum, episode.season,
            episode.season, episode.episodeNum, episode.episodeId, episode.formatOrMp4, duration, duration, name, episode.title,
            isCompleted = true, isSyncable = true))
    }

    /** Forgets [episode]'s saved position. */
    suspend fun resetProgress(accountId: Long, episode: Episode) = history.deleteEpisode(accountId, episode.episodeIdOrZero)

    /** The account's downloads of the series' episodes, by episode id. */
    fun downloadsOf(accountId: Long, seriesId: Int): Flow<Map<String?, DownloadEntity>> = downloads.database.observeAll().map { all ->
        all.filter { it.accountId == accountId && it.contentType == DownloadContentType.EPISODE && it.contentId == seriesId }.associateBy { it.episodeId }
    }

    /** Starts [episode]'s download (EpisodeDownloadJob). */
    suspend fun download(accountId: Long, seriesId: Int, name: String, episode: Episode): DownloadResult = EpisodeDownloadJob(downloads, accountId, seriesId,
        episode.episodeIdOrZero, episode.formatOrMp4, episode.season, episode.episodeNum, name, episode.info?.movieImage, null).execute()

    suspend fun cancelDownload(id: Long) = downloads.deleteDownload(id)
    suspend fun resumeDownload(id: Long) = downloads.retryDownload(id)
}

object SeriesDetailsRoute {
    /** The route's content over its view model: an episode's Watch plays it through [onPlay] (series id, season, episode). */
    @JvmStatic
    @Composable
    fun Content(seriesId: Int, accountId: Long, onBack: Function0<Any?>, onPlay: Function3<Any?, Any?, Any?, Any?>, onNavigate: Function1<Any?, Any?>) {
        val vm = routeViewModel<SeriesDetailsRouteViewModel>()
        val series = produceState<Series?>(null, seriesId, accountId) { value = vm.series(seriesId, accountId) }.value
        val details = produceState<SeriesDetails?>(null, seriesId, accountId) { value = vm.details(seriesId, accountId) }.value
        val name = series?.name ?: details?.info?.name ?: ""
        var version by remember { mutableIntStateOf(0) }
        val progress = produceState(emptyMap<String?, WatchProgress>(), details, version) {
            value = vm.progress(accountId, details?.episodes?.values?.flatten().orEmpty())
        }.value
        val downloaded = remember(seriesId, accountId) { vm.downloadsOf(accountId, seriesId) }.collectAsState(emptyMap()).value
        val hideSpoilers = remember { vm.hideSpoilers }.collectAsState(false).value
        val scope = rememberCoroutineScope()
        Body(seriesId, name, details, onBack, onPlay, progress, downloaded, hideSpoilers) { action, e ->
            val d = downloaded[e.episodeId]
            if (action == "offline") onNavigate.invoke("downloaded_series_player/$seriesId/${e.seasonOrOne}/${e.episodeNumOrZero}?accountId=$accountId")
            else scope.launch {
                when (action) {
                    "watched" -> vm.markWatched(accountId, seriesId, name, e, progress[e.episodeId])
                    "reset" -> vm.resetProgress(accountId, e)
                    "download" -> vm.download(accountId, seriesId, name, e)
                    "cancel" -> d?.let { vm.cancelDownload(it.id) }
                    "resume" -> d?.let { vm.resumeDownload(it.id) }
                }
                version++
            }
        }
    }

    /**
     * The details of [details]: season tabs, the season's episodes (AppUtils2.episodesSection, spoilers hidden while [hideSpoilers] until
     * revealed), and the chosen episode's sheet (its [progress] and [downloaded] record) in their place; the sheet's rows hand [onAction]
     * "watched", "reset", "download", "cancel", "resume" or "offline" (play the download). A tab's long press opens the season's sheet
     * (SeasonActionsContent), whose rows hand [onAction] "watched" or "reset" for each of the season's episodes.
     */
    @JvmStatic
    @Composable
    fun Body(seriesId: Int, name: String, details: SeriesDetails?, onBack: Function0<Any?>, onPlay: Function3<Any?, Any?, Any?, Any?>,
        progress: Map<String?, WatchProgress>, downloaded: Map<String?, DownloadEntity>, hideSpoilers: Boolean, onAction: (String, Episode) -> Unit) {
        val episodes = details?.episodes.orEmpty()
        val seasons = episodes.keys.sortedBy { it.toIntOrNull() ?: Int.MAX_VALUE }
        var season by remember(details) { mutableStateOf(seasons.firstOrNull()) }
        var selected by remember(details) { mutableStateOf<Episode?>(null) }
        var sheet by remember(details) { mutableStateOf<String?>(null) }
        var expanded by remember { mutableStateOf(true) }
        var revealed by remember { mutableStateOf(false) }
        val hide = hideSpoilers && !revealed
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            TextButton(onClick = { if (selected != null) selected = null else if (sheet != null) sheet = null else onBack.invoke() }) { Text(stringResource(R.string.back)) }
            Text(name, style = MaterialTheme.typography.headlineSmall)
            details?.info?.plot?.let { Text(it, Modifier.padding(vertical = 8.dp)) }
            val episode = selected
            val seasonSheet = sheet
            if (episode != null) {
                val saved = progress[episode.episodeId]
                val body = EpisodeDetailContent(false, saved != null, saved, saved?.isResumable == true,
                    { onPlay.invoke(seriesId, episode.seasonOrOne, episode.episodeNumOrZero) }, downloaded[episode.episodeId],
                    { onAction("download", episode) }, { onAction("cancel", episode) }, { onAction("resume", episode) },
                    if (hide) ({ revealed = true; selected = null }) else null, saved?.isCompleted == true,
                    { onAction("watched", episode) }, { selected = null }, { onAction("reset", episode) }, episode, ActionTarget { onAction("offline", episode) })
                (body as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
            } else if (seasonSheet != null) {
                // A season tab's long press: the season's sheet (SeasonActionsContent) marks all its episodes watched or resets them.
                val list = episodes[seasonSheet].orEmpty()
                fun each(action: String) = object : Callback { override fun invoke(value: Any?): Any? = list.forEach { onAction(action, it) } }
                val watched = list.isNotEmpty() && list.all { progress[it.episodeId]?.isCompleted == true }
                val body = SeasonActionsContent(watched, object : Callback { override fun invoke(value: Any?): Any? { sheet = null; return Unit } },
                    each("watched"), each("reset"), seasonTitle(seasonSheet), list.size)
                (body as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
            } else {
                Row(Modifier.horizontalScroll(rememberScrollState())) {
                    for (key in seasons) Text(seasonTitle(key), Modifier.combinedClickable(onLongClick = { sheet = key }) { season = key }.padding(12.dp, 8.dp),
                        MaterialTheme.colorScheme.primary)
                }
                val list = episodes[season].orEmpty()
                AppUtils2.episodesSection(expanded, list, -1, { i: Any? -> selected = list[i as Int] }, { expanded = !expanded }, downloaded, hide,
                    emptyMap<Any?, Any?>(), currentComposer, 0)
            }
        }
    }

    @Composable
    private fun seasonTitle(key: String) = key.toIntOrNull()?.let { stringResource(R.string.season_number, it) } ?: key
}
