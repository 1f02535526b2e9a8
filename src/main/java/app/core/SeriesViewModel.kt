package app.core

import androidx.lifecycle.ViewModel
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * The series list and its selection (job 15): the active account's series of the chosen category (or its favourites,
 * or those kept in continue watching), one entry per TMDB group (its group leader), narrowed by the search text and
 * put in the chosen order; the variants of a series (the entries that share its TMDB id, in the accounts fused with
 * the active one). Made by the view-model factory.
 */
class SeriesViewModel(
    val database: RoomDatabase,
    val prefs: PreferenceStore,
    val accounts: ChannelSyncRepository,
    val categoryRepository: CategoryRepository3,
    val settings: SettingsRepository,
    val series: MediaRepository,
) : ViewModel() {
    /** The active account's series categories to choose from, hidden ones left out, in their saved order. */
    val categories: Flow<List<SeriesCategory>> = categoryRepository.observeActiveSeriesCategories()

    /** The category listed: a provider category id, [ALL], [FAVORITES] or [CONTINUE_WATCHING]. */
    val selectedCategoryFlow = MutableStateFlow(ALL)

    /** The order picked in the list (setSortOrder); until one is, the organize page's (sort_by_series). */
    val sortOrderFlow = MutableStateFlow<SortOrder?>(null)
    private val storedOrder = SortOrderFlow(settings.prefs.map { it[SettingsRepository.sortBySeries] }, 5)

    /** The search text that narrows the list; blank narrows nothing. */
    val searchQuery = MutableStateFlow("")

    /** The series opened from the list (its details), null until one is. */
    val selectedSeries = MutableStateFlow<Series?>(null)

    /** The list as shown, again on every change of the account, category, search text or order. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val filteredItems: Flow<List<Series>> =
        combine(prefs.activeAccountId(), selectedCategoryFlow, searchQuery, sortOrderFlow, storedOrder) { account, category, query, order, stored ->
            Query(account, category, query, order ?: if (category == FAVORITES || category == CONTINUE_WATCHING) SortOrder.DEFAULT else stored)
        }.mapLatest { loadSeries(it.accountId, it.categoryId, it.text, it.order) }

    private data class Query(val accountId: Long?, val categoryId: String, val text: String, val order: SortOrder)

    fun setCategory(categoryId: String) {
        selectedCategoryFlow.value = categoryId
    }

    fun setSortOrder(order: SortOrder) {
        sortOrderFlow.value = order
    }

    fun setSearchQuery(text: String) {
        searchQuery.value = text
    }

    /**
     * The account's series of [categoryId] whose name holds [query], in [order]. Besides a provider category the
     * list takes [ALL] (every category but the hidden ones, MediaRepository.buildContentFilter), [FAVORITES] (the starred series, in their own order) and
     * [CONTINUE_WATCHING] (the series kept in continue watching, last watched first).
     */
    suspend fun loadSeries(accountId: Long?, categoryId: String, query: String, order: SortOrder): List<Series> {
        if (accountId == null) return emptyList()
        // Rowid order is the catalogue's order as it was stored; the orders that keep it (DEFAULT ...) show it so.
        val rows = when (categoryId) {
            ALL -> series.buildContentFilter(accountId).let { shown -> database.readRows("SELECT * FROM series WHERE accountId = ? AND isGroupLeader = 1 ORDER BY rowid",
                accountId, row = ::seriesRow).filter { shown.isAllowed(it.categoryId, it.seriesId) } }
            FAVORITES -> database.readRows("SELECT s.* FROM favorites f JOIN series s ON s.accountId = f.accountId AND s.seriesId = f.streamId " +
                "WHERE f.accountId = ? AND f.contentType = 'SERIES' ORDER BY f.position, f.createdAt, f.id", accountId, row = ::seriesRow)
            CONTINUE_WATCHING -> continueWatching(accountId).map { it.series }
            else -> database.readRows("SELECT * FROM series WHERE accountId = ? AND categoryId = ? AND isGroupLeader = 1 ORDER BY rowid",
                accountId, categoryId, row = ::seriesRow)
        }
        val needle = TitleNormalizer.normalize(query.trim())
        val matching = if (needle.isEmpty()) rows else rows.filter { TitleNormalizer.normalize(it.nameOrUnknown).contains(needle) }
        return order.sort(matching)
    }

    /** The series kept in continue watching (the watch-progress query of series rows), last watched first, with their series. */
    suspend fun continueWatching(accountId: Long): List<SeriesProgress> =
        (performSuspending(database, true, false, ContentQuery(accountId, ROW_SIZE, 24)) as List<*>).filterIsInstance<WatchProgress>()
            .mapNotNull { progress ->
                database.readRows("SELECT * FROM series WHERE accountId = ? AND seriesId = ? LIMIT 1", accountId, progress.contentId,
                    row = ::seriesRow).firstOrNull()?.let { SeriesProgress(it, progress) }
            }

    /**
     * The variants of [series]: the entries sharing its TMDB id in its own account, or with [fetchAll] in every
     * account fused with the active one; best release first. Null when the series has no TMDB id.
     */
    suspend fun fetchSeasonEpisodes(series: Series, fetchAll: Boolean): List<SeriesVariant>? {
        val tmdbId = series.tmdbId?.takeIf { it.isNotBlank() } ?: return null
        val accountIds = if (fetchAll) (accounts.getEnabledAccountIds() + series.accountId).distinct() else listOf(series.accountId)
        val rows = accountIds.flatMap { accountId ->
            database.readRows("SELECT * FROM series WHERE accountId = ? AND tmdbId = ? ORDER BY rowid", accountId, tmdbId, row = ::seriesRow)
        }
        return rows.map { it to QualityParser.parseReleaseInfo(it.nameOrUnknown, null) }
            .sortedByDescending { it.second.leaderScore }
            .map { (entry, info) ->
                SeriesVariant(entry, info.quality, QualityParser.cleanTitle(entry.nameOrUnknown), listOfNotNull(info.language, info.codec?.toString()).joinToString(" ").ifEmpty { null })
            }
    }

    /** Whether the lists draw on several accounts (fusion), so that a series may have variants on other servers. */
    /** DispatchTask6 kinds 13 and 25 (built by no live file): refused. */
    fun refreshSeason(seriesId: Int, position: Long): Unit = throw UnsupportedOperationException()

    suspend fun hasMultipleEntries(): Boolean = accounts.getEnabledAccountIds().size > 1

    companion object {
        const val ALL = "all"
        const val FAVORITES = "favorites"
        const val CONTINUE_WATCHING = "continue_watching"
        const val ROW_SIZE = 50

        /** Opens [series] from the list: it becomes the selected series. */
        @JvmStatic
        fun openItem(viewModel: SeriesViewModel, series: Series) {
            viewModel.selectedSeries.value = series
        }

        /** A row of the `series` table. */
        fun seriesRow(s: SQLiteStatement): Series {
            val names = (0 until s.getColumnCount()).associateBy { s.getColumnName(it) }
            fun text(n: String): String? = names.getValue(n).let { if (s.isNull(it)) null else s.getText(it) }
            fun long(n: String): Long = s.getLong(names.getValue(n))
            fun int(n: String): Int? = names.getValue(n).let { if (s.isNull(it)) null else s.getLong(it).toInt() }
            val rating5 = names.getValue("rating5Based").let { if (s.isNull(it)) null else s.getDouble(it).toFloat() }
            return Series(long("accountId"), long("seriesId").toInt(), int("num"), text("name"), text("cover"), text("plot"), text("cast"),
                text("director"), text("genre"), text("releaseDate"), text("lastModified"), text("rating"), rating5,
                Converters.parseStringList(text("backdropPath")), text("youtubeTrailer"), text("episodeRunTime"), text("categoryId"),
                text("tmdbId"), text("normalizedName"), text("sortName"), long("modifiedTimestamp"), long("releaseDateTimestamp"),
                long("isGroupLeader") != 0L, long("refreshGeneration"))
        }
    }
}
