package app.core

import app.core.HiddenContentFilter as ContentFilter
import java.util.Collections
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

/*
 * The TMDB-id and title lookups HubViewModel asks the movie (FlowController) and series (MediaRepository)
 * repositories for, in the repositories' own forms: the accounts searched are the enabled ones when two or more
 * are, else the current one (as their findMatches/loadByIds pick them), and what an account hides is left out.
 */

/** The movies whose TMDB id is one of [ids] (ChunkedAccountFilter: per account, 500 ids a query, hidden ones left out). */
suspend fun FlowController.findByTmdbIds(ids: List<Int>): List<Movie> {
    if (ids.isEmpty()) return emptyList()
    val accounts = apiClient.getEnabledAccounts()
    val searched = if (accounts.size >= 2) accounts else listOfNotNull(apiClient.getActiveAccount())
    return coroutineScope { ChunkedAccountFilter(ids, searched, this@findByTmdbIds).invoke(this) }
}

/** The account's series whose TMDB id is one of [tmdbIds] (the series twin of MovieDao.getMoviesByTmdbIds). */
suspend fun DatabaseProvider.getSeriesByIds(accountId: Long, tmdbIds: List<String>): List<Series> =
    if (tmdbIds.isEmpty()) emptyList()
    else (this as RecordDao).database.readRows(
        "SELECT * FROM series WHERE accountId = ? AND tmdbId IN (${tmdbIds.joinToString(",") { "?" }})",
        accountId, *tmdbIds.toTypedArray(), row = SeriesViewModel::seriesRow,
    )

/** The series whose TMDB id is one of [ids]: per account, 500 ids a query; a failing account adds nothing. */
suspend fun MediaRepository.findByTmdbIds(ids: List<Int>): List<Series> {
    if (ids.isEmpty()) return emptyList()
    val accounts = apiService.getActiveAccounts()
    val searched = if (accounts.size >= 2) accounts else listOfNotNull(apiService.getCurrentAccount())
    val result = ArrayList<Series>()
    for (account in searched) {
        val filter = try { buildContentFilter(account.id) } catch (e: CancellationException) { throw e } catch (e: Exception) { ContentFilter.empty() }
        val found = try {
            ids.map { it.toString() }.chunked(500).flatMap { db.getSeriesByIds(account.id, it) }
        } catch (e: CancellationException) { throw e } catch (e: Exception) {
            emptyList()
        }
        found.filterTo(result) { filter.isAllowed(it.categoryId, it.seriesId) }
    }
    return result
}

/**
 * [MediaRepository.findMatches] for several titles per key (a TMDB title and its original title): each title
 * is matched in turn and the ids found for a key are joined in first-seen order, as SearchIndex joins them.
 */
suspend fun MediaRepository.findMatches(queries: Map<Int, List<String>>): SeriesMatchResult {
    val matchesByKey = LinkedHashMap<Int, MutableList<Int>>()
    val seriesById = LinkedHashMap<Int, Series>()
    val passes = queries.values.maxOfOrNull { it.size } ?: 0
    for (i in 0 until passes) {
        val titles: Map<Int, String> = queries.filterValues { it.size > i }.mapValues { it.value[i] }
        val found = findMatches(titles)
        for ((key, ids) in found.matchesByKey) {
            val target = matchesByKey.getOrPut(key) { ArrayList() }
            ids.filterTo(target) { it !in target }
        }
        for ((id, series) in found.seriesById) seriesById.putIfAbsent(id, series)
    }
    return if (matchesByKey.isEmpty()) SeriesMatchResult.empty() else SeriesMatchResult(matchesByKey, seriesById)
}

/**
 * One row a hub loads (HubViewModel's default rows): its title, TMDB's discover order (null: newest first), the
 * least number of votes a title needs (null: any), and whether movies and/or series fill it.
 */
data class HubRequest(
    val titleRes: Int,
    val sortBy: String?,
    val minVotes: Int?,
    val typeMovie: Boolean,
    val typeSeries: Boolean,
)

/** A pinned hub's state in HubViewModel: loading until its items are in (also in HubViewModel.hubItems). */
data class HubState(val isLoading: Boolean, @JvmField val items: List<CuratedItem> = emptyList()) {
    /** The form the decompiled Java calls (a defaults mask and marker before the value): MediaSuspendTask case 5. */
    constructor(mask: Int, marker: Any?, isLoading: Boolean) : this(isLoading)

    companion object {
        /** The state with other items (GlobalSearchCollector's copy; the other fields carried over). */
        @JvmStatic
        fun copy(state: HubState, items: List<CuratedItem>, mask: Int): HubState = state.copy(items = items)
    }
}

/**
 * A hub's item (HubViewModel) in the form its callers name the fields: id is the item's uiKey, posterUrl its
 * poster, releaseDate its date, originalTitle its sourceOriginalTitle; it starts with no group variants.
 */
fun CuratedItem(
    id: String,
    title: String,
    isMovie: Boolean,
    posterUrl: String?,
    releaseDate: String?,
    movie: Movie? = null,
    series: Series? = null,
    sourceTmdbId: Int?,
    backdrop: String? = null,
    originalTitle: String? = null,
): CuratedItem = CuratedItem(id, title, isMovie, backdrop, releaseDate, movie, series, sourceTmdbId,
    Collections.emptyList<Any>(), Collections.emptyList<Any>(), posterUrl, originalTitle)

/** The category under another display name (its title); every other field the same. */
fun CuratedCategory.copy(name: String): CuratedCategory = CuratedCategory(id, name, source, movieTmdbId, seriesTmdbId,
    imageRes, logoOnAccent, showName, titleRes, providerQuery, providerAliases, providerExact, darkTile, defaultHidden,
    backdropUrl, extraCollectionIds, keywordId, originalLanguage)
