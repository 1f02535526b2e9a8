// The first commit's Kotlin search view model's (SearchViewModel.kt) settings, history, portal search and the calls it makes on shared repositories.
package app.core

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

typealias TitleRepositoryImpl = TitleRepository

typealias AccountStore = ChannelSyncRepository

class SearchSettings(private val settings: SettingsRepository) {
    class Snapshot(val layout: String)
    val onlineSearchEnabled: Flow<Boolean> get() = settings.prefs.map { it[booleanPreferencesKey("search_online_enabled")] ?: false }
    val layout: Flow<String> get() = settings.prefs.map { it[SettingsRepository.uiCatalogLayout] ?: current().layout }
    fun current() = Snapshot("grid")
    val guideGraceMinutes: Flow<Int> get() = settings.prefs.map { it[intPreferencesKey("search_guide_grace_minutes")] ?: 0 }
}

class SearchHistoryRepository(private val settings: SettingsRepository) {
    suspend fun add(result: SearchResult) = settings.editProfile { p, prefix ->
        val key = stringPreferencesKey(prefix + "search_history")
        p[key] = (listOf(result.query) + (p[key]?.split('\n') ?: emptyList()).filter { it != result.query }).take(20).joinToString("\n")
    }
}

class OnlineSearchRepository(private val movies: FlowController, private val series: MediaRepository) {
    suspend fun search(query: String): List<Any> = movies.searchItems(query, true) + series.search(query, true)
}

fun searchSection(id: Long, name: String, type: AccountType) = PlaylistSectionInfo(id, name, type, false, null, false)

val AccountEntity.type: AccountType get() = accountType

suspend fun ChannelSyncRepository.loadAccounts(): List<AccountEntity> = getEnabledAccounts()

suspend fun ChannelRepository.search(query: String, accounts: List<AccountEntity>, sections: Map<Long, PlaylistSectionInfo>): List<EpgEvent> =
    accounts.filter { it.id in sections }.flatMap { api.search(it.id, System.currentTimeMillis(), query) }

val TitleRepository.isSyncing: Flow<Boolean> get() = flowOf(false)

fun FlowController.items(): Flow<List<Channel2>> = ChannelRepository3(apiClient.db, apiClient).favorites()

fun MediaRepository.items(): Flow<List<Channel2>> = ChannelRepository3(apiService.db, apiService).recentlyWatched()

val ChannelRepository3.channels: ChannelRepository3 get() = this

@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun ChannelRepository3.ofType(accounts: Flow<List<AccountEntity>>, type: String): Flow<Set<Int>> =
    if (type == "LIVE") accounts.flatMapLatest { favoriteIds(it.firstOrNull()?.id) } else flowOf(emptySet())

suspend fun ChannelRepository3.resolve(ids: Set<Int>): List<Channel2> = favorites().first().filter { it.streamId in ids }

suspend fun EpgCache.fetchProgramGuideFor(cutoff: Long, names: List<String>): List<EpgEvent> =
    names.flatMap { fetchEpgEntries(it, cutoff, Long.MAX_VALUE) }

fun GlobalSearchState.copy(
    query: String = this.query, isLoading: Boolean = this.isLoading, noResults: Boolean = false,
    onlineResults: List<Any?>? = null, isOnlineLoading: Boolean = portalSearching,
    channels: List<Any?> = this.channels, programmes: List<Any?> = currentPrograms, movies: List<Any?> = this.movies,
    series: List<Any?> = this.series, episodes: List<Any?> = replayPrograms, catchup: List<Any?> = replays,
    radioStations: List<Any?>? = null, podcasts: List<Any?>? = null, recordings: List<Any?>? = null,
    favorites: List<Any?>? = null, playlists: List<Any?>? = null, categories: List<Any?>? = null,
    seriesSections: List<Any?> = this.seriesSections, pendingPersonSearch: Any? = isActorLoading.takeIf { it },
): GlobalSearchState {
    val online = onlineResults.orEmpty()
    val m = if (online.isEmpty()) movies else online.filterIsInstance<Movie>()
    val s = if (online.isEmpty()) series else online.filterIsInstance<Series>()
    fun keep(list: List<Any?>, old: List<*>, sections: List<*>) = if (list === old) sections else emptyList<Any?>()
    return GlobalSearchState(query, isLoading, isOnlineLoading, channels, m, s, catchup, programmes, episodes, actors,
        searchMode, pendingPersonSearch != null, keep(channels, this.channels, channelSections), keep(m, this.movies, movieSections),
        keep(s, this.series, seriesSections), keep(catchup, replays, replaySections),
        keep(programmes, currentPrograms, currentProgramSections), keep(episodes, replayPrograms, replayProgramSections))
}

val SearchViewModel._uiState get() = uiState

val TitleRepository.dispatcher: CoroutineDispatcher get() = Dispatchers.IO

suspend fun searchPersons(query: String, titles: TitleRepository) = titles.searchPersons(query)

suspend fun ChannelRepository3.searchTokens(query: String): List<Channel2> = search(query, emptyList<Any>(), emptyList<Any>()).first()

suspend fun ChannelRepository3.searchChannelsInternal(query: String, countOnly: Boolean, searchLimit: Int) =
    searchTokens(query).let { if (searchLimit > 0) it.take(searchLimit) else it }

suspend fun FlowController.searchIdsByName(query: String, includeSeries: Boolean) = searchIdsByName(query, includePortals = includeSeries)

suspend fun FlowController.searchItems(query: String, countOnly: Boolean) = searchItems(query, includePortals = countOnly)

suspend fun MediaRepository.searchSeriesWithCounts(query: String) = searchStalkerAccounts(query)

suspend fun MediaRepository.fetchSeriesByTerms(query: String, countOnly: Boolean) = searchAllAccounts(query, countOnly)

suspend fun MediaRepository.loadSeriesForCategory(query: String, countOnly: Boolean) = search(query, countOnly)
