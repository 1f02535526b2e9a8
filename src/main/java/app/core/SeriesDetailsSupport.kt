package app.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

// What SeriesDetailsViewModel (the TMDB title details screen's view model) reads from its collaborators.

/** Groups a series' episodes by season number for the details screen's tabs. */
class DetailMapper {
    /** The episodes of [episode] (a SeriesDetails) by season number; empty for anything else. */
    fun episodesBySeason(details: Any?, episode: Any?): Map<Int, List<Any>> {
        val series = episode as? SeriesDetails ?: details as? SeriesDetails ?: return emptyMap()
        val result = LinkedHashMap<Int, List<Any>>()
        series.episodes.orEmpty().entries
            .mapNotNull { (key, list) -> key.toIntOrNull()?.let { it to list } }
            .sortedBy { it.first }
            .forEach { (season, list) -> result[season] = list }
        return result
    }

    /** The seasons of [episode]'s series, narrowed to the season number [filter] when it names one. */
    fun filterEpisodes(details: Any?, filter: Any?, episode: Any?): Map<Int, List<Any>> {
        val all = episodesBySeason(details, episode)
        val season = (filter as? Number)?.toInt() ?: return all
        return all.filterKeys { it == season }
    }

    /** How many seasons [details] (a SeriesDetails) has episodes for. */
    fun seasonCount(details: Any?): Int = episodesBySeason(details, null).size
}

/** One TMDB season with its episodes, from the series' details (TMDB's v3 API through [TmdbApi]). */
class SeasonDetailsApi(private val api: TmdbApi) {
    /** The season [seasonNumber] of the series [tmdbId] (or [showId] when the id is missing or not a number). */
    suspend fun fetchDetails(showId: Int, seasonNumber: Int, tmdbId: String?): Result<TmdbSeason> = runCatching {
        val id = tmdbId?.toIntOrNull() ?: showId
        val seasons = api.getExternalIds(id).seasons.orEmpty()
        seasons.firstOrNull { it.seasonNumber == seasonNumber } ?: throw NoSuchElementException("No season $seasonNumber")
    }
}

/** The series DAO of the details screen's downloads (its queries are declared as their callers come in). */
class EpisodeDao2 {
    companion object {
        /** The content type MovieLoader's progress query names. */
        @JvmField val MOVIE = ContentType.MOVIE
    }
}

/** How the details screen shows progress and spoilers (the settings' keys). */
class DisplayPreferences(private val settings: SettingsRepository) {
    val progressStyle: Flow<String> get() = settings.prefs.map { it[SettingsRepository.progressDisplayStyle] ?: "percentage" }
    val blurThumbnails: Flow<Boolean> get() = settings.prefs.map { it[SettingsRepository.hideEpisodeSpoilers] ?: false }
    val hideWatched: Flow<Boolean> get() = settings.prefs.map { it[SettingsRepository.hideSpoilersInProgress] ?: false }
}

/** The app's foreground state as a flow, and the premium features' states by number. */
class DefaultForegroundTracker(private val flags: FeatureFlags) : ForegroundTracker() {
    /** Whether an activity of the app is in the foreground, checked every second. */
    val isInForeground: Flow<Boolean> = flow {
        while (true) {
            emit(isForeground())
            delay(1000L)
        }
    }.distinctUntilChanged()

    /** The feature [key]'s state, emitted now and on every change. */
    fun observeKey(key: Int): Flow<Boolean> = flags.observe(key)
}

/** A season (or title) the details screen lists: its id, its title and its original title. */
class SeasonEntry(private val id: Int, private val name: String, private val originalName: String?) {
    fun seasonId(): Int = id
    fun title(): String = name
    fun originalTitle(): String? = originalName
}

/** A provider's copy of a title with what its release name tells (quality, source label, codec). */
class EpisodeModel(val item: Series, val resolution: Quality, val sourceLabel: String, val codec: Codec?)

/** The release name's quality, detailed label and codec (QualityParser). */
object ReleaseInfoParser {
    class Info(private val info: QualityParser.ReleaseInfo) {
        fun resolution(): Quality = info.quality
        fun sourceLabel(): String = info.detailedQuality.label
        fun codec(): Codec? = info.codec
    }

    fun parse(name: String?, languageHint: String?): Info = Info(QualityParser.parseReleaseInfo(name ?: "", languageHint))
}

fun Series.fileName(): String? = name
fun Series.id(): Int = seriesId
fun Movie.id(): Int = streamId
fun SeriesListItem.tmdbId(): String? = info.tmdbId

fun SettingsRepository.observeSettings(): Flow<Preferences> = prefs
/** Whether quality variants are grouped (the alternatives of a title). */
val SettingsRepository.featureFlag: Flow<Boolean> get() = prefs.map { it[SettingsRepository.groupByQuality] ?: false }
/** Whether quality variants are grouped on the popular rows too. */
val SettingsRepository.betaFeatureFlag: Flow<Boolean> get() = prefs.map { it[SettingsRepository.groupByQualityPopular] ?: false }

/** The ids of the contents the active account has finished. */
suspend fun WatchHistoryManager.watchedSeasonIds(details: Any?): Set<Int> {
    val accountId = settingsManager.activeAccountId().first() ?: return emptySet()
    return repository.getAll(accountId).filter { it.isCompleted }.map { it.contentId }.toSet()
}

/** Whether the active account has a position to resume. */
suspend fun WatchHistoryManager.hasProgress(details: Any?): Boolean {
    val accountId = settingsManager.activeAccountId().first() ?: return false
    return repository.getAll(accountId).any { it.isResumable }
}

/** Whether the content [episode] (its id) has a position to resume for the active account, as it changes. */
fun WatchHistoryManager.observePlayable(episode: Any?): Flow<Boolean> {
    val id = (episode as? Number)?.toInt() ?: return flowOf(false)
    return flow {
        val accountId = settingsManager.activeAccountId().first()
        if (accountId == null) emit(false) else emitAll(repository.observeProgress(id, accountId).map { it?.isResumable == true })
    }
}

val SyncPreferenceStore.syncState: Flow<Preferences> get() = preferencesFlow
val SyncPreferenceStore.isSyncing: Flow<Boolean> get() = preferencesFlow.map { isSyncEnabled(it) }
/** The contents marked watched for the active account (setWatchedFlag). */
val SyncPreferenceStore.hiddenIds: Flow<Set<Int>>
    get() = preferencesFlow.map { prefs ->
        val accountId = prefs[SyncPreferenceStore.ACTIVE_ACCOUNT_ID] ?: return@map emptySet<Int>()
        val prefix = "watched_${accountId}_"
        prefs.asMap().entries.filter { it.key.name.startsWith(prefix) && it.value == true }
            .mapNotNull { it.key.name.removePrefix(prefix).toIntOrNull() }.toSet()
    }

/** The provider movies that [titles] name for the TMDB id [tmdbId], across the enabled accounts; null without titles. */
suspend fun FlowController.fetchSeasonsWithDefaults(tmdbId: Int, titles: List<String>): List<Movie>? =
    if (titles.isEmpty()) null else loadByIds(mapOf(tmdbId to titles)).moviesFor(tmdbId)

/** The active account's movies that carry the TMDB id [tmdbId]. */
suspend fun FlowController.fetchSeasons(tmdbId: Int, includeHidden: Boolean): List<Movie> {
    val account = apiClient.getActiveAccount() ?: return emptyList()
    val key = tmdbId.toString()
    return kotlinx.coroutines.withContext(ioDispatcher) { movieDao.getAllByAccount(account.id) }.filter { it.tmdbId == key }
}

suspend fun FlowController.findResumePoint(tmdbId: Int, titles: List<String>): Pair<Movie, Long>? = findMatch(tmdbId, titles)

val MediaRepository.ioDispatcher: CoroutineDispatcher get() = dispatcher

suspend fun MediaRepository.findItem(seriesId: Int, accountId: Long?): Series? = getSeries(seriesId, accountId)

suspend fun MediaRepository.findLatestProgress(tmdbId: Int, titles: List<String>): Pair<Series, Long>? = findMatch(tmdbId, titles)

/** Remote group resolution needs more than one active account. */
suspend fun MediaRepository.isSyncEnabled(): Boolean = apiService.getActiveAccounts().size >= 2

/** The provider series each key's titles name, across the active accounts (one [findMatches] per title). */
suspend fun MediaRepository.resolveGroups(queries: Map<Int, List<String>>): SeriesMatchResult {
    val groups = LinkedHashMap<Int, MutableList<Int>>()
    val items = LinkedHashMap<Int, Series>()
    for ((key, titles) in queries) {
        for (title in titles) {
            val result = findMatches(mapOf(key to title))
            result.matchesByKey[key].orEmpty().forEach { id ->
                val target = groups.getOrPut(key) { ArrayList() }
                if (!target.contains(id)) target.add(id)
            }
            result.seriesById.forEach { (id, series) -> if (!items.containsKey(id)) items[id] = series }
        }
    }
    return SeriesMatchResult(groups, items)
}

fun SeriesMatchResult.groupsById(): Map<Int, List<Int>> = matchesByKey
fun SeriesMatchResult.itemsById(): Map<Int, Series> = seriesById

private fun Series.toModel(): EpisodeModel {
    val info = ReleaseInfoParser.parse(name, null)
    return EpisodeModel(this, info.resolution(), info.sourceLabel(), info.codec())
}

/** The provider series that [titles] name for the TMDB id [tmdbId], best quality first; null when none does. */
suspend fun MediaRepository.findAlternatives(tmdbId: Int, titles: List<String>): List<EpisodeModel>? {
    if (titles.isEmpty()) return null
    val result = resolveGroups(mapOf(tmdbId to titles))
    val found = result.matchesByKey[tmdbId].orEmpty().mapNotNull { result.seriesById[it] }
    if (found.isEmpty()) return null
    return found.map { it.toModel() }.sortedByDescending { it.resolution }
}

/** The current account's series that carry the TMDB id [tmdbId], best quality first. */
suspend fun MediaRepository.findVersions(tmdbId: Int, includeHidden: Boolean): List<EpisodeModel> {
    val account = apiService.getCurrentAccount() ?: return emptyList()
    val key = tmdbId.toString()
    return kotlinx.coroutines.withContext(dispatcher) { db.getAllSeries(account.id) }
        .filter { it.tmdbId == key }.map { it.toModel() }.sortedByDescending { it.resolution }
}
