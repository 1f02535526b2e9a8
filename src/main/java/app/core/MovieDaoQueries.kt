package app.core

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/*
 * The movie DAO's queries as FlowController (the movie repository) calls them. Where the first commit holds the
 * statement (DatabaseQuery, DatabaseQuery3, DatabaseQueryTask, ContentQuery, StreamPageQuery, MovieDao's own),
 * the call hands on to it; the rest are statements over the `movies` table with their values bound as parameters.
 */

/** The database the movie queries run on (FlowController's own statements use it). */
val MovieDao.db: RoomDatabase get() = database

@Suppress("UNCHECKED_CAST")
private suspend fun <R> MovieDao.run(readOnly: Boolean, statement: (Any?) -> Any?): R =
    performSuspending(database, readOnly, !readOnly) { conn -> statement(conn) as R }

private fun readMovies(st: SQLiteStatement): List<Movie> {
    val out = ArrayList<Movie>()
    while (st.step()) out.add(MovieDao.movieFromCursor(st))
    return out
}

private suspend fun MovieDao.movies(sql: String, vararg args: Any?): List<Movie> =
    performSuspending(database, true, false) { conn -> conn.prepare(sql).use { st -> st.bindAll(args); readMovies(st) } }

private fun placeholders(n: Int) = List(n) { "?" }.joinToString(",")

/** The hidden-category rule of the movie lists (category_order rows of type MOVIE with isHidden = 1). */
private const val NOT_HIDDEN = "(categoryId IS NULL OR categoryId NOT IN (SELECT categoryId FROM category_order " +
    "WHERE accountId = movies.accountId AND contentType = 'MOVIE' AND isHidden = 1))"

suspend fun MovieDao.getAllByAccount(accountId: Long): List<Movie> =
    movies("SELECT * FROM movies WHERE accountId = ? ORDER BY addedTimestamp DESC", accountId)

/** The account's movies with these TMDB ids (MovieDao's own tmdbId query, StreamQuery 8). */
@Suppress("UNCHECKED_CAST")
suspend fun MovieDao.getMoviesByTmdbIds(accountId: Long, tmdbIds: List<String>): List<Movie> {
    if (tmdbIds.isEmpty()) return emptyList()
    val sql = "SELECT * FROM movies WHERE accountId = ? AND tmdbId IN (${placeholders(tmdbIds.size)})"
    return run(true, StreamQuery(sql, accountId, tmdbIds, 8)::invoke)
}

/** The account's movies with these TMDB ids, as the best-variant search reads them (FetchShowIdsJob). */
suspend fun MovieDao.findByIds(accountId: Long, tmdbIds: List<String>): List<Movie> = getMoviesByTmdbIds(accountId, tmdbIds)

/** The movie DAO under the name the TMDB matching reads it by. */
val FlowController.vodDao: MovieDao get() = movieDao

/** MovieDao's own stream-id query. */
suspend fun MovieDao.getByStreamIds(accountId: Long, streamIds: List<Int>): List<Movie> =
    if (streamIds.isEmpty()) emptyList() else getMoviesByStreamIds(accountId, streamIds)

/** The movies the lists may show (DatabaseQuery 25: not in a hidden category, or kept by a custom category). */
suspend fun MovieDao.countVisible(accountId: Long): Int = run(true, DatabaseQuery(25, accountId)::invoke)

/** All the account's movies. */
suspend fun MovieDao.countAll(accountId: Long): Int =
    performSuspending(database, true, false) { conn ->
        conn.prepare("SELECT COUNT(*) FROM movies WHERE accountId = ?").use { st -> st.bindLong(1, accountId); if (st.step()) st.getLong(0).toInt() else 0 }
    }

suspend fun MovieDao.getByCategory(accountId: Long, categoryId: String): List<Movie> =
    movies("SELECT * FROM movies WHERE accountId = ? AND categoryId = ? ORDER BY addedTimestamp DESC", accountId, categoryId)

/**
 * The movies of a custom category ("custom_<id>"): its CHANNEL items, and the movies of its CATEGORY_REF
 * categories that are not EXCLUDED_CHANNEL items (the custom-category rule of AppHelpers.buildMoviesQuery).
 */
suspend fun MovieDao.getByVirtualCategory(categoryId: String): List<Movie> {
    val id = CustomIdHelper.parseCustomId(categoryId) ?: return emptyList()
    return movies(
        "SELECT movies.* FROM movies WHERE movies.accountId = (SELECT accountId FROM custom_categories WHERE id = ?) AND (" +
            "movies.streamId IN (SELECT CAST(referenceId AS INTEGER) FROM custom_category_items WHERE customCategoryId = ? AND itemType = 'CHANNEL') " +
            "OR (movies.categoryId IN (SELECT referenceId FROM custom_category_items WHERE customCategoryId = ? AND itemType = 'CATEGORY_REF') " +
            "AND movies.streamId NOT IN (SELECT CAST(referenceId AS INTEGER) FROM custom_category_items WHERE customCategoryId = ? AND itemType = 'EXCLUDED_CHANNEL'))) " +
            "ORDER BY movies.addedTimestamp DESC",
        id, id, id, id,
    )
}

/** Movies of these accounts in one category, leaving out the titles given ([names]), newest first. */
suspend fun MovieDao.getRelated(accountIds: List<Long>, categoryId: Int, names: List<String>): List<Movie> {
    if (accountIds.isEmpty()) return emptyList()
    val notNames = if (names.isEmpty()) "" else " AND name NOT IN (${placeholders(names.size)})"
    return movies(
        "SELECT * FROM movies WHERE accountId IN (${placeholders(accountIds.size)}) AND categoryId = ?$notNames ORDER BY addedTimestamp DESC",
        *(accountIds + categoryId.toString() + names).toTypedArray(),
    )
}

/** One category across several accounts, newest first, without [excluded] stream ids; unless [unfiltered], only visible ones. */
suspend fun MovieDao.getByCategoryForAccounts(accountIds: List<Long>, categoryId: Int, excluded: List<String>, unfiltered: Boolean): List<Movie> {
    if (accountIds.isEmpty()) return emptyList()
    val notExcluded = if (excluded.isEmpty()) "" else " AND streamId NOT IN (${placeholders(excluded.size)})"
    val visible = if (unfiltered) "" else " AND $NOT_HIDDEN"
    return movies(
        "SELECT * FROM movies WHERE accountId IN (${placeholders(accountIds.size)}) AND categoryId = ?$notExcluded$visible ORDER BY addedTimestamp DESC",
        *(accountIds + categoryId.toString() + excluded).toTypedArray(),
    )
}

/** Full-text match on name and normalized name (DatabaseQuery3 11, at most 80). */
suspend fun MovieDao.searchFts(match: String, accountId: Long): List<Movie> = run(true, DatabaseQuery3(accountId, match, 11)::invoke)

/** normalizedName LIKE the pattern, shortest names first (DatabaseQuery3 9, at most 50). */
suspend fun MovieDao.searchByNamePrefix(accountId: Long, pattern: String): List<Movie> = run(true, DatabaseQuery3(accountId, pattern, 9)::invoke)

/** The same LIKE search for a pattern open at both ends (DatabaseQuery3 10). */
suspend fun MovieDao.searchByNameContains(accountId: Long, pattern: String): List<Movie> = run(true, DatabaseQuery3(accountId, pattern, 10)::invoke)

/** The name without spaces, dashes and dots LIKE the pattern (DatabaseQuery3 12, at most 30). */
suspend fun MovieDao.searchByCompactName(accountId: Long, pattern: String): List<Movie> = run(true, DatabaseQuery3(accountId, pattern, 12)::invoke)

/** One movie of the account (ContentQuery 12), or null. */
suspend fun MovieDao.findByStreamId(accountId: Long, streamId: Int): Movie? = run(true, ContentQuery(accountId, streamId, 12)::invoke)

/** A page of the account's movies by name (StreamPageQuery 1). */
suspend fun MovieDao.getPage(offset: Int, limit: Int, accountId: Long): List<Movie> = run(true, StreamPageQuery(limit, offset, 1, accountId)::invoke)

suspend fun MovieDao.insertAll(movies: List<Movie>) {
    saveMovies(movies)
}

/** Watches the movies with these stream ids in every account (the favourites row), in the order of [streamIds]. */
fun MovieDao.observeByStreamIds(streamIds: List<Int>): Flow<List<Movie>> {
    val sql = "SELECT * FROM movies WHERE streamId IN (${placeholders(streamIds.size)})"
    val position = streamIds.withIndex().associate { it.value to it.index }
    return createFlow(database, false, arrayOf("movies")) { conn ->
        conn.prepare(sql).use { st -> st.bindAll(streamIds.toTypedArray()); readMovies(st).sortedBy { position[it.streamId] } }
    }
}

suspend fun MovieDao.deleteByAccount(accountId: Long?) {
    if (accountId == null) return
    database.writeRow("DELETE FROM movies WHERE accountId = ?", accountId)
}

/** Drops the account's movies of an older refresh generation than [generation] (DatabaseQueryTask 6). */
suspend fun MovieDao.trim(accountId: Long?, generation: Int) {
    if (accountId == null) return
    run<Any?>(false, DatabaseQueryTask(accountId, generation.toLong(), 6)::invoke)
}

/*
 * The movie DAO members below have no behaviour in any file of the first commit: FlowController is their only
 * caller (refreshMovie, saveMap, downloadToFile, readCacheFile), and neither its comments nor its
 * callers' settle what they store or read. They are not guessed: each call fails with
 * UnsupportedOperationException, which the repository's own runCatching (export/import) turns into a failed
 * Result and which the other callers see as a failed call.
 */

private fun unsettled(what: String): Nothing =
    throw UnsupportedOperationException("MovieDao.$what: no file of the app holds its behaviour")

suspend fun MovieDao.refresh(accountId: Long?): Unit = unsettled("refresh")

suspend fun MovieDao.saveMatches(signatures: Map<String, String>, extraData: Map<String, Any>): Unit = unsettled("saveMatches")

suspend fun MovieDao.exportTo(file: java.io.File, options: ExportOptions, overwrite: Boolean, accountId: Long?): Unit = unsettled("exportTo")

suspend fun MovieDao.importFrom(file: java.io.File, accountId: Long?): Unit = unsettled("importFrom")

/** The hidden categories of one content type ("MOVIE", "SERIES" ...) of the account (category_order). */
suspend fun DownloadDao.getIds(accountId: Long, contentType: String): List<String> = getHiddenIds(accountId, contentType)

/** The items of the account's custom categories of the content type (CustomCategoryItemSource's statement). */
suspend fun LocalStore.getEntries(accountId: Long, contentType: String): List<CustomCategoryItemSource.Entry> =
    CustomCategoryItemSource(database).getEntries(accountId, contentType)

/**
 * A custom category item as the category filter (HiddenContentFilter) reads it: a whole category kept (CATEGORY_REF),
 * a stream kept (CHANNEL), a stream left out of a kept category (EXCLUDED_CHANNEL, the filter's "keyword" entries).
 */
val CustomCategoryItemSource.Entry.isCategory: Boolean get() = kind == "CATEGORY_REF"
val CustomCategoryItemSource.Entry.isStream: Boolean get() = kind == "CHANNEL"
val CustomCategoryItemSource.Entry.isKeyword: Boolean get() = kind == "EXCLUDED_CHANNEL"
val CustomCategoryItemSource.Entry.categoryId: String? get() = if (isCategory) value else null
val CustomCategoryItemSource.Entry.streamId: Int get() = value.toIntOrNull() ?: 0
val CustomCategoryItemSource.Entry.keyword: Int? get() = if (isKeyword) value.toIntOrNull() else null

/** The movie list in this order: the movie list's SQL order (AppHelpers.buildMoviesQuery) applied to a list. */
fun SortOrder.sorted(movies: List<Movie>): List<Movie> {
    val name = compareBy<Movie> { it.sortName ?: it.name?.lowercase() }.thenBy { it.name }
    val rating: (Movie) -> Double? = { it.rating?.toDoubleOrNull() }
    return when (this) {
        SortOrder.NAME_ASC -> movies.sortedWith(name)
        SortOrder.NAME_DESC -> movies.sortedWith(name.reversed())
        SortOrder.RATING_DESC -> movies.filter { (rating(it) ?: 0.0) > 0 }
            .sortedWith(compareByDescending(rating).thenByDescending { it.addedTimestampOrZero })
        SortOrder.RATING_ASC -> movies.filter { (rating(it) ?: 0.0) > 0 }
            .sortedWith(compareBy(rating).thenByDescending { it.addedTimestampOrZero })
        SortOrder.DATE_ASC -> movies.sortedBy { it.addedTimestampOrZero }
        else -> movies.sortedByDescending { it.addedTimestampOrZero }
    }
}
