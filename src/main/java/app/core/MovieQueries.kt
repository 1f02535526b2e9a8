package app.core

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * The movie DAO's queries as FlowController (the movie repository) calls them. Where the first commit holds the
 * statement (DatabaseQuery, DatabaseQuery3, ContentQuery, StreamPageQuery, MovieDao's own), the call hands on to
 * it; the rest are plain statements over the `movies` table with their values bound as parameters.
 */

/** The database the movie queries run on (FlowController's own statements use it). */
val MovieDao.db: RoomDatabase get() = database

@Suppress("UNCHECKED_CAST")
private suspend fun <R> MovieDao.read(query: (Any?) -> Any?): R =
    performSuspending(database, true, false) { conn: SQLiteConnection -> query(conn) as R }

private suspend fun <R> MovieDao.sql(readOnly: Boolean, sql: String, vararg args: Any?, block: (SQLiteStatement) -> R): R =
    performSuspending(database, readOnly, !readOnly) { conn ->
        conn.prepare(sql).use { st ->
            args.forEachIndexed { i, v ->
                when (v) {
                    null -> st.bindNull(i + 1)
                    is Long -> st.bindLong(i + 1, v)
                    is Int -> st.bindLong(i + 1, v.toLong())
                    is Boolean -> st.bindLong(i + 1, if (v) 1L else 0L)
                    else -> st.bindText(i + 1, v.toString())
                }
            }
            block(st)
        }
    }

private fun readMovies(st: SQLiteStatement): List<Movie> {
    val out = ArrayList<Movie>()
    while (st.step()) out.add(MovieDao.movieFromCursor(st))
    return out
}

private fun placeholders(n: Int) = List(n) { "?" }.joinToString(",")

/** The hidden-category rule of the movie lists (category_order rows of type MOVIE with isHidden = 1). */
private const val NOT_HIDDEN = "(categoryId IS NULL OR categoryId NOT IN (SELECT categoryId FROM category_order " +
    "WHERE accountId = movies.accountId AND contentType = 'MOVIE' AND isHidden = 1))"

suspend fun MovieDao.getAllByAccount(accountId: Long): List<Movie> =
    sql(true, "SELECT * FROM movies WHERE accountId = ? ORDER BY addedTimestamp DESC", accountId) { readMovies(it) }

/** MovieDao's own stream-id query. */
suspend fun MovieDao.getByStreamIds(accountId: Long, streamIds: List<Int>): List<Movie> =
    if (streamIds.isEmpty()) emptyList()
    else getMoviesByStreamIds(accountId, streamIds)

/** The movies the lists may show (DatabaseQuery 25: not in a hidden category, or kept by a custom category). */
suspend fun MovieDao.countVisible(accountId: Long): Int = read(DatabaseQuery(25, accountId)::invoke)

/** The same visibility count over every movie of the account (DatabaseQuery 27). */
suspend fun MovieDao.countAll(accountId: Long): Int = read(DatabaseQuery(27, accountId)::invoke)

suspend fun MovieDao.getByCategory(accountId: Long, categoryId: String): List<Movie> =
    sql(true, "SELECT * FROM movies WHERE accountId = ? AND categoryId = ? ORDER BY addedTimestamp DESC", accountId, categoryId) {
        readMovies(it)
    }

/**
 * The movies of a custom category ("custom_<id>"): its CHANNEL items, and the movies of its CATEGORY_REF
 * categories that are not EXCLUDED_CHANNEL items (the custom-category rule of AppHelpers.buildMoviesQuery).
 */
suspend fun MovieDao.getByVirtualCategory(categoryId: String): List<Movie> {
    val id = CustomIdHelper.parseCustomId(categoryId) ?: return emptyList()
    return sql(
        true,
        "SELECT movies.* FROM movies WHERE movies.accountId = (SELECT accountId FROM custom_categories WHERE id = ?) AND (" +
            "movies.streamId IN (SELECT CAST(referenceId AS INTEGER) FROM custom_category_items WHERE customCategoryId = ? AND itemType = 'CHANNEL') " +
            "OR (movies.categoryId IN (SELECT referenceId FROM custom_category_items WHERE customCategoryId = ? AND itemType = 'CATEGORY_REF') " +
            "AND movies.streamId NOT IN (SELECT CAST(referenceId AS INTEGER) FROM custom_category_items WHERE customCategoryId = ? AND itemType = 'EXCLUDED_CHANNEL'))) " +
            "ORDER BY movies.addedTimestamp DESC",
        id, id, id, id,
    ) { readMovies(it) }
}

/** Full-text match on name and normalized name (DatabaseQuery3 11, at most 80). */
suspend fun MovieDao.searchFts(match: String, accountId: Long): List<Movie> = read(DatabaseQuery3(accountId, match, 11)::invoke)

/** normalizedName LIKE the pattern, shortest names first (DatabaseQuery3 9, at most 50). */
suspend fun MovieDao.searchByNamePrefix(accountId: Long, pattern: String): List<Movie> =
    read(DatabaseQuery3(accountId, pattern, 9)::invoke)

/** The same LIKE search for a pattern open at both ends (DatabaseQuery3 10). */
suspend fun MovieDao.searchByNameContains(accountId: Long, pattern: String): List<Movie> =
    read(DatabaseQuery3(accountId, pattern, 10)::invoke)

/** The name without spaces, dashes and dots LIKE the pattern (DatabaseQuery3 12, at most 30). */
suspend fun MovieDao.searchByCompactName(accountId: Long, pattern: String): List<Movie> =
    read(DatabaseQuery3(accountId, pattern, 12)::invoke)

/** One movie of the account (ContentQuery 12), or null. */
suspend fun MovieDao.findByStreamId(accountId: Long, streamId: Int): Movie? = read(ContentQuery(accountId, streamId, 12)::invoke)

/** A page of the account's movies by name (StreamPageQuery 1). */
suspend fun MovieDao.getPage(offset: Int, limit: Int, accountId: Long): List<Movie> =
    read(StreamPageQuery(limit, offset, 1, accountId)::invoke)

suspend fun MovieDao.insertAll(movies: List<Movie>) {
    saveMovies(movies)
}

/** Watches the movies with these stream ids in every account (the favourites row), newest first. */
fun MovieDao.observeByStreamIds(streamIds: List<Int>): Flow<List<Movie>> {
    val sql = "SELECT * FROM movies WHERE streamId IN (${placeholders(streamIds.size)}) ORDER BY addedTimestamp DESC"
    return createFlow(database, false, arrayOf("movies")) { conn ->
        conn.prepare(sql).use { st ->
            streamIds.forEachIndexed { i, id -> st.bindLong(i + 1, id.toLong()) }
            readMovies(st)
        }
    }
}

suspend fun MovieDao.deleteByAccount(accountId: Long?) {
    if (accountId == null) return
    sql(false, "DELETE FROM movies WHERE accountId = ?", accountId) { it.step() }
}
