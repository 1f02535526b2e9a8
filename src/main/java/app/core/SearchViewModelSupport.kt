// The first commit's Kotlin search view model's (SearchViewModel.kt) settings, history, portal search, the calls it makes on shared repositories, and its local search's tasks (TextSpanUpdater).
package app.core

import android.util.Log
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * An alias, so code written against this name uses TitleRepository unchanged.
 */
typealias TitleRepositoryImpl = TitleRepository

typealias AccountStore = ChannelSyncRepository

/**
 * Each property is a new Flow mapped from settings.prefs, so it emits again whenever the
 * preferences change. A missing key falls back to a default: online search off, a grace of 0
 * minutes, and the "grid" layout.
 */
class SearchSettings(private val settings: SettingsRepository) {
    class Snapshot(val layout: String)
    val onlineSearchEnabled: Flow<Boolean> get() = settings.prefs.map { it[booleanPreferencesKey("search_online_enabled")] ?: false }
    /**
     * current() always returns "grid", so that is the layout whenever the catalog-layout key is
     * unset.
     */
    val layout: Flow<String> get() = settings.prefs.map { it[SettingsRepository.uiCatalogLayout] ?: current().layout }
    fun current() = Snapshot("grid")
    val guideGraceMinutes: Flow<Int> get() = settings.prefs.map { it[intPreferencesKey("search_guide_grace_minutes")] ?: 0 }
    /**
     * A null from fusionMergeSearchFlow is read as false.
     */
    val showFlatResults: Flow<Boolean> get() = settings.fusionMergeSearchFlow.map { it ?: false }
}

class SearchHistoryRepository(private val settings: SettingsRepository) {
    /**
     * The key carries the profile prefix, so each profile keeps its own history.
     */
    suspend fun add(result: SearchResult) = settings.editProfile { p, prefix ->
        val key = stringPreferencesKey(prefix + "search_history")
        // Moves the query to the front, drops its older copies, keeps the 20 newest, and stores
        // them newline-joined; with "b\na" stored, adding "a" gives "a\nb".
        p[key] = (listOf(result.query) + (p[key]?.split('\n') ?: emptyList()).filter { it != result.query }).take(20).joinToString("\n")
    }
}

/** The online (full) pass; [replays] is also the replay channels' search of the local pass (FetchListTask), as the view model holds no IptvRepository. */
class OnlineSearchRepository(private val movies: FlowController, private val series: MediaRepository, val replays: IptvRepository) {
    /**
     * Movie hits come first, then series hits; both calls get true as their second argument.
     */
    suspend fun search(query: String): List<Any> = movies.searchItems(query, true) + series.search(query, true)
}

fun searchSection(id: Long, name: String, type: AccountType) = PlaylistSectionInfo(id, name, type, false, null, false)

val AccountEntity.type: AccountType get() = accountType

suspend fun ChannelSyncRepository.loadAccounts(): List<AccountEntity> = getEnabledAccounts()

/**
 * A single false that never changes, so anything waiting on syncing never sees it start.
 */
val TitleRepository.isSyncing: Flow<Boolean> get() = flowOf(false)

/**
 * Each call builds a new ChannelRepository3 over the client's db.
 */
fun FlowController.items(): Flow<List<Channel2>> = ChannelRepository3(apiClient.db, apiClient).favorites()

fun MediaRepository.items(): Flow<List<Channel2>> = ChannelRepository3(apiService.db, apiService).recentlyWatched()

val ChannelRepository3.channels: ChannelRepository3 get() = this

/**
 * Only "LIVE" yields ids. flatMapLatest switches to the favourites of the first account each time
 * the account list emits, and an empty list passes a null id.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun ChannelRepository3.ofType(accounts: Flow<List<AccountEntity>>, type: String): Flow<Set<Int>> =
    if (type == "LIVE") accounts.flatMapLatest { favoriteIds(it.firstOrNull()?.id) } else flowOf(emptySet())

/**
 * Suspends for the first emission of favorites() and keeps only channels whose streamId is in ids;
 * an empty set gives an empty list.
 */
suspend fun ChannelRepository3.resolve(ids: Set<Int>): List<Channel2> = favorites().first().filter { it.streamId in ids }

/**
 * Fetches each name's entries from cutoff with no upper bound (Long.MAX_VALUE) and flattens them
 * in the order of names.
 */
suspend fun EpgCache.fetchProgramGuideFor(cutoff: Long, names: List<String>): List<EpgEvent> =
    names.flatMap { fetchEpgEntries(it, cutoff, Long.MAX_VALUE) }

/**
 * Builds a new state from this one. onlineResults null keeps the current online hits. The
 * person-search flag is set only when pendingPersonSearch is non-null, and its default is non-null
 * only while isActorLoading is true.
 */
fun GlobalSearchState.copy(
    query: String = this.query, isLoading: Boolean = this.isLoading, noResults: Boolean = false,
    onlineResults: List<Any?>? = null, isOnlineLoading: Boolean = this.isOnlineLoading,
    channels: List<Any?> = this.channels, programmes: List<Any?> = currentPrograms, movies: List<Any?> = this.movies,
    series: List<Any?> = this.series, episodes: List<Any?> = replayPrograms, catchup: List<Any?> = replays,
    radioStations: List<Any?>? = null, podcasts: List<Any?>? = null, recordings: List<Any?>? = null,
    favorites: List<Any?>? = null, playlists: List<Any?>? = null, categories: List<Any?>? = null,
    seriesSections: List<Any?> = this.seriesSections, pendingPersonSearch: Any? = isActorLoading.takeIf { it },
): GlobalSearchState {
    // Sections are kept only when the caller passes the very same list instance. An equal but
    // newly built list clears them, so grouped sections never outlive the results they were built
    // from.
    fun keep(list: List<Any?>, old: List<*>, sections: List<*>) = if (list === old) sections else emptyList<Any?>()
    return GlobalSearchState(GlobalSearchState(query, isLoading, portalSearching, channels, movies, series, catchup, programmes, episodes, actors,
        searchMode, pendingPersonSearch != null, keep(channels, this.channels, channelSections), keep(movies, this.movies, movieSections),
        keep(series, this.series, seriesSections), keep(catchup, replays, replaySections),
        keep(programmes, currentPrograms, currentProgramSections), keep(episodes, replayPrograms, replayProgramSections)),
        onlineResults ?: this.onlineResults, isOnlineLoading)
}

val SearchViewModel._uiState get() = uiState

/**
 * Always Dispatchers.IO, whatever the repository.
 */
val TitleRepository.dispatcher: CoroutineDispatcher get() = Dispatchers.IO

suspend fun searchPersons(query: String, titles: TitleRepository) = titles.searchPersons(query)

/**
 * Takes only the first emission of search, called with two empty lists.
 */
suspend fun ChannelRepository3.searchTokens(query: String): List<Channel2> = search(query, emptyList<Any>(), emptyList<Any>()).first()

/**
 * A positive searchLimit keeps the first searchLimit hits; zero or a negative value keeps them
 * all.
 */
suspend fun ChannelRepository3.searchChannelsInternal(query: String, countOnly: Boolean, searchLimit: Int) =
    searchTokens(query).let { if (searchLimit > 0) it.take(searchLimit) else it }

suspend fun FlowController.searchIdsByName(query: String, includeSeries: Boolean) = searchIdsByName(query, includePortals = includeSeries)

/**
 * The second argument is forwarded as includePortals.
 */
suspend fun FlowController.searchItems(query: String, countOnly: Boolean) = searchItems(query, includePortals = countOnly)

suspend fun MediaRepository.searchSeriesWithCounts(query: String) = searchStalkerAccounts(query)

suspend fun MediaRepository.fetchSeriesByTerms(query: String, countOnly: Boolean) = searchAllAccounts(query, countOnly)

suspend fun MediaRepository.loadSeriesForCategory(query: String, countOnly: Boolean) = search(query, countOnly)

// What TextSpanUpdater (the local search of loadResults) reads: the view model's settings, the portal check, the hit count.
val SearchViewModel.settings get() = tracker

val SearchViewModel.validation get() = playlistSource

val SearchViewModel.resultStats get() = SearchResultStats

object SearchResultStats {
    /**
     * Logs only the hit total, at debug level.
     */
    fun record(total: Int, query: String) = Log.d("SearchViewModel", "$total local results")
}

/** Whether the portal passes (AccountSearchTask kinds 3 and 4) can add hits: two accounts or more enabled, a portal among them. */
suspend fun FlowController.isValidated() = hasPremiumEntry()

val PlaylistSectionInfo.id get() = accountId

fun PlaylistSectionInfo.copy(collapsed: Boolean, count: Int) = PlaylistSectionInfo.copy(this, collapsed, count, 1 or 2)

/** TextSpanUpdater's names onto the state: live channels, movies, series, replay channels, programmes now, catch-up programmes; isValidated = the portal passes still running; the online pass's hits and flag kept. */
fun GlobalSearchState.copy(
    isLoading: Boolean, isValidated: Boolean, liveChannelResults: List<Any>, movieResults: List<Any>, seriesResults: List<Any>,
    vodChannelResults: List<Any>, vodMovieResults: List<Any>, vodSeriesResults: List<Any>, groupedLiveChannelResults: List<Any>,
    groupedMovieResults: List<Any>, groupedSeriesResults: List<Any>, groupedVodChannelResults: List<Any>,
    groupedVodMovieResults: List<Any>, groupedVodSeriesResults: List<Any>,
) = GlobalSearchState(GlobalSearchState(query, isLoading, isValidated, liveChannelResults, movieResults, seriesResults, vodChannelResults,
    vodMovieResults, vodSeriesResults, actors, searchMode, isActorLoading, groupedLiveChannelResults, groupedMovieResults,
    groupedSeriesResults, groupedVodChannelResults, groupedVodMovieResults, groupedVodSeriesResults), onlineResults, isOnlineLoading)

/** TextSpanUpdater's per-account searches: 1 live channels, 2 movies, 3 movies of the portals, 4 series of the portals, 5 series. */
class AccountSearchTask(private val viewModel: SearchViewModel, private val query: String, completion: Any?, private val kind: Int) {
    // Picks the search by kind; every kind other than 1 to 4 takes the series-terms branch.
    suspend fun run(): List<EpgSyncResult> = when (kind) {
        // groupBy keeps the accounts in first-seen order: hits from accounts 7, 3, 7 give results
        // for 7 (first and third hits), then 3.
        1 -> (viewModel.loadChannelTokens(query) as List<Channel2>).groupBy { it.accountId }.map { EpgSyncResult(it.key, it.value) }
        2 -> movies(viewModel.searchMoviesByName(query) as List<*>)
        3 -> movies(viewModel.searchMoviesGrouped(query))
        4 -> series(viewModel.searchSeriesWithCounts(query))
        else -> series(viewModel.fetchSeriesTerms(query) as List<*>)
    }

    // Every element must be AccountResults, or the cast throws a ClassCastException.
    private fun movies(found: List<*>) = found.map { (it as AccountResults).let { r -> EpgSyncResult(r.accountId, r.movies) } }

    private fun series(found: List<*>) = found.map { (it as AccountSeriesResults).let { r -> EpgSyncResult(r.accountId, r.series) } }
}

/** TextSpanUpdater's replay channels of each account (IptvRepository.searchChannelPages). */
class FetchListTask(private val viewModel: SearchViewModel, private val query: String, completion: Any?, kind: Int) {
    /**
     * Uses the IptvRepository held by the online search, since the view model reaches replay
     * channels only through it.
     */
    suspend fun run(): List<EpgSyncResult> = viewModel.onlineSearch.replays.searchChannelPages(query)
}

/** TextSpanUpdater's programmes of each listed account: kind 0 those not yet ended, else the catch-up ones. */
class FetchSectionTask(private val viewModel: SearchViewModel, private val list: List<Any>, private val query: String, completion: Any?, private val kind: Int) {
    /**
     * Gives one (account id, programmes) pair per account, in list order. Accounts are searched
     * one after another, and each element must be an AccountEntity.
     */
    suspend fun run(): List<Pair<Long, List<Any>>> = list.map { account ->
        account as AccountEntity
        // Waits for the first emission only: kind 0 uses search, any other kind uses searchPast.
        account.id to (if (kind == 0) viewModel.lookup.search(query, account) else viewModel.lookup.searchPast(query, account)).first()
    }
}
