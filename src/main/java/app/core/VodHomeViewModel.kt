package app.core

import androidx.lifecycle.ViewModel
import androidx.room.RoomDatabase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import tv.iptvtitan.app.R

/**
 * The movies home (job 14): its rows for the active account, keyed by their home section ids (HomeSectionIds) -
 * continue watching (movies started and not finished, last watched first), favourites (in their own order) and the
 * newest movies - and the variants of a movie across the accounts fused with the active one. Made by the
 * view-model factory.
 */
class VodHomeViewModel(
    val database: RoomDatabase,
    val itemDao: ItemDao,
    val prefs: PreferenceStore,
    val accounts: ChannelSyncRepository,
    val categoryRepository: CategoryRepository3,
    val movies: FlowController,
    val favorites: FavoritesSync2,
    val settings: SettingsRepository,
) : ViewModel() {
    /** Bumped when the favourites' order is saved, so that the rows load again. */
    private val reload = MutableStateFlow(0)

    /** The active account's movie categories to choose from, hidden ones left out, in their saved order. */
    val categories: Flow<List<VodCategory>> = categoryRepository.observeActiveMovieCategories()

    /** Set while a page of the category is loading, so that a second load is not started. */
    @JvmField
    var isLoading = false

    /** Set once a next page of the category was asked for. */
    @JvmField
    var hasNextPage = false

    /** The movie category listed below the rows (null: none chosen). */
    val selectedCategory = MutableStateFlow<String?>(null)

    /** The order the movie lists take, as picked on the organize page (sort_by_movies); DEFAULT keeps the catalogue's order. */
    val sortOrder: Flow<SortOrder> = SortOrderFlow(settings.prefs.map { it[SettingsRepository.sortByMovies] }, 5)

    /** The movies of the chosen category in [sortOrder], one per TMDB group; empty before one is chosen. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val categoryItems: Flow<List<Movie>> = combine(prefs.activeAccountId(), selectedCategory, sortOrder) { accountId, categoryId, order ->
        kotlin.Triple(accountId, categoryId, order)
    }.mapLatest { (accountId, categoryId, order) ->
        if (accountId == null || categoryId == null) emptyList() else database.readRows(
            "SELECT * FROM movies WHERE accountId = ? AND categoryId = ? AND isGroupLeader = 1 ORDER BY rowid",
            accountId, categoryId, row = MovieDao::movieFromCursor,
        ).let { if (order == SortOrder.DEFAULT) it else order.sorted(it) }
    }

    /** The movie opened from a row (its details), null until one is. */
    val selectedMovie = MutableStateFlow<Movie?>(null)

    /** The rows, again when the active account changes. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val rows: Flow<Map<String, HubRow>> = combine(prefs.activeAccountId(), reload) { accountId, _ -> accountId }.mapLatest { loadRows(it) }

    /** The favourite movies put in the order of [streamIds] (the movies section's organize sheet), then the rows again. */
    suspend fun saveFavoriteOrder(streamIds: List<Int>) {
        prefs.activeAccountId().first()?.let { favorites.updatePositions(it, "MOVIE", streamIds) }
        reload.value++
    }

    fun setCategory(categoryId: String) {
        selectedCategory.value = categoryId
    }

    /** The rows of [accountId] in home order; without an account every row is empty. */
    suspend fun loadRows(accountId: Long?): Map<String, HubRow> {
        val continueWatching = if (accountId == null) emptyList() else continueWatching(accountId)
        val favorites = if (accountId == null) emptyList() else database.readRows(
            "SELECT m.* FROM favorites f JOIN movies m ON m.accountId = f.accountId AND m.streamId = f.streamId " +
                "WHERE f.accountId = ? AND f.contentType = 'MOVIE' ORDER BY f.position, f.createdAt, f.id",
            accountId, row = MovieDao::movieFromCursor,
        )
        val newest = if (accountId == null) emptyList() else database.readRows(
            "SELECT * FROM movies WHERE accountId = ? AND isGroupLeader = 1 ORDER BY addedTimestamp DESC, rowid LIMIT ?",
            accountId, ROW_SIZE, row = MovieDao::movieFromCursor,
        )
        return linkedMapOf(
            HomeSectionIds.CONTINUE_MOVIES to HubRow(R.string.home_continue_watching, continueWatching, false),
            HomeSectionIds.FAVORITES_MOVIES to HubRow(R.string.cat_favorites, favorites, false),
            HomeSectionIds.NEWEST_MOVIES to HubRow(R.string.hub_movies_recent, newest, false),
        )
    }

    /** The movies started and not finished (the watch-progress DAO's rule), last watched first, with their movie. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun continueWatching(accountId: Long): List<MovieProgress> {
        val started = itemDao.continueWatchingMovies(accountId, ROW_SIZE).map { progress ->
            val movie = database.readRows("SELECT * FROM movies WHERE accountId = ? AND streamId = ? LIMIT 1",
                accountId, progress.contentId, row = MovieDao::movieFromCursor).firstOrNull()
            MovieProgress(movie, progress)
        }
        // A movie no longer in the catalogue has no card to show.
        return (started.filter { it.movie != null }.sortedWith(SortComparator(20)) as List<MovieProgress>)
    }

    /** Whether the lists draw on several accounts (fusion), so that a movie may have variants on other servers. */
    /** DispatchTask6 kinds 14 and 18 (built by no live file): refused. */
    fun markWatched(streamId: Int, position: Long): Unit = throw UnsupportedOperationException()

    suspend fun hasMultipleVariants(): Boolean = accounts.getEnabledAccountIds().size > 1

    /**
     * The entries that share [movie]'s TMDB id in its own account, or with [fetchAll] in every account fused with
     * the active one; best release first. Null when the movie has no TMDB id.
     */
    suspend fun loadByTitleId(movie: Movie, fetchAll: Boolean): List<Movie>? {
        val tmdbId = movie.tmdbId?.takeIf { it.isNotBlank() } ?: return null
        val accountIds = if (fetchAll) (accounts.getEnabledAccountIds() + movie.accountId).distinct() else listOf(movie.accountId)
        return accountIds.flatMap { accountId ->
            database.readRows("SELECT * FROM movies WHERE accountId = ? AND tmdbId = ? ORDER BY rowid", accountId, tmdbId,
                row = MovieDao::movieFromCursor)
        }.sortedByDescending { QualityParser.parseLeaderScore(it.nameOrUnknown, null) }
    }

    companion object {
        /** How many cards a row holds at most. */
        const val ROW_SIZE = 20

        /** Opens [movie] from a row: it becomes the selected movie. */
        @JvmStatic
        fun selectItem(viewModel: VodHomeViewModel, movie: Movie) {
            viewModel.selectedMovie.value = movie
        }
    }
}
