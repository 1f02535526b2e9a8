package app.core

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/*
 * The series DAO's queries (DatabaseProvider, RecordDao over the `series` table) as MediaRepository calls them.
 * Where the first commit holds the statement (DatabaseQuery3 23-26, SeriesMovieQuery 21/27, ContentQuery 14,
 * StreamPageQuery, DatabaseQueryTask 9) the call hands on to it; the rest bind their values as parameters.
 */

val DatabaseProvider.database: RoomDatabase get() = (this as RecordDao).database

@Suppress("UNCHECKED_CAST")
private suspend fun <R> DatabaseProvider.run(readOnly: Boolean, statement: (Any?) -> Any?): R =
    performSuspending(database, readOnly, !readOnly) { conn -> statement(conn) as R }

private suspend fun DatabaseProvider.series(sql: String, vararg args: Any?): List<Series> =
    database.readRows(sql, *args, row = SeriesViewModel::seriesRow)

private fun placeholders(n: Int) = List(n) { "?" }.joinToString(",")

suspend fun DatabaseProvider.getAllSeries(accountId: Long): List<Series> =
    series("SELECT * FROM series WHERE accountId = ? ORDER BY rowid", accountId)

/** All the account's series (SeriesMovieQuery 27). */
suspend fun DatabaseProvider.countByAccount(accountId: Long): Int = run(true, SeriesMovieQuery(27, accountId)::invoke)

/** The series the lists may show: not in a hidden category, or kept by a custom category (SeriesMovieQuery 21). */
suspend fun DatabaseProvider.countPlayable(accountId: Long): Int = run(true, SeriesMovieQuery(21, accountId)::invoke)

/** One series of the account (ContentQuery 14), or null. */
suspend fun DatabaseProvider.getSeries(accountId: Long, seriesId: Int): Series? = run(true, ContentQuery(accountId, seriesId, 14)::invoke)

fun DatabaseProvider.observeSeries(accountId: Long, seriesId: Int): Flow<Series?> =
    createFlow(database, false, arrayOf("series")) { conn -> ContentQuery(accountId, seriesId, 14).invoke(conn) as Series? }

suspend fun DatabaseProvider.getByIds(accountId: Long, seriesIds: List<Int>): List<Series> =
    if (seriesIds.isEmpty()) emptyList()
    else series("SELECT * FROM series WHERE accountId = ? AND seriesId IN (${placeholders(seriesIds.size)})", accountId, *seriesIds.toTypedArray())

suspend fun DatabaseProvider.getByCategory(accountId: Long, categoryId: String): List<Series> =
    series("SELECT * FROM series WHERE accountId = ? AND categoryId = ? ORDER BY rowid", accountId, categoryId)

suspend fun DatabaseProvider.getSeriesIdsInCategories(accountId: Long, categoryIds: List<String>): List<Int> =
    if (categoryIds.isEmpty()) emptyList() else database.readRows(
        "SELECT seriesId FROM series WHERE accountId = ? AND categoryId IN (${placeholders(categoryIds.size)})",
        accountId, *categoryIds.toTypedArray(),
    ) { it.getLong(0).toInt() }

/** A page of the account's series (StreamPageQuery's series statement). */
suspend fun DatabaseProvider.getPage(accountId: Long, offset: Int, limit: Int): List<Series> =
    run(true, StreamPageQuery(accountId, limit, offset, this)::invoke)

/** Full-text match on the series' names (DatabaseQuery3 24, at most 80). */
suspend fun DatabaseProvider.searchByFts(match: String, accountId: Long): List<Series> = run(true, DatabaseQuery3(match, accountId, 24)::invoke)

/** normalizedName LIKE the pattern, shortest names first (DatabaseQuery3 23, at most 50). */
suspend fun DatabaseProvider.searchByNamePrefix(accountId: Long, pattern: String): List<Series> = run(true, DatabaseQuery3(accountId, pattern, 23)::invoke)

/** The same LIKE search for a pattern open at both ends (DatabaseQuery3 25). */
suspend fun DatabaseProvider.searchByNameContains(accountId: Long, pattern: String): List<Series> = run(true, DatabaseQuery3(accountId, pattern, 25)::invoke)

/** The name without spaces, dashes and dots LIKE the pattern (DatabaseQuery3 26, at most 30). */
suspend fun DatabaseProvider.searchByCompactName(accountId: Long, pattern: String): List<Series> = run(true, DatabaseQuery3(accountId, pattern, 26)::invoke)

suspend fun DatabaseProvider.insertAll(series: List<Series>) = insertSeries(series)

/** Drops the account's series of an older refresh generation than [generation] (DatabaseQueryTask 9). */
suspend fun DatabaseProvider.trim(accountId: Long, generation: Int) {
    run<Any?>(false, DatabaseQueryTask(accountId, generation.toLong(), 9)::invoke)
}

/** The hidden-category rule of the series lists (category_order rows of type SERIES with isHidden = 1). */
private const val NOT_HIDDEN = "(categoryId IS NULL OR categoryId NOT IN (SELECT categoryId FROM category_order " +
    "WHERE accountId = series.accountId AND contentType = 'SERIES' AND isHidden = 1))"

/**
 * The series of a custom category ("custom_<id>"): its CHANNEL items, and the series of its CATEGORY_REF categories
 * that are not EXCLUDED_CHANNEL items (the custom-category rule DatabaseQueryTask 8 counts by).
 */
suspend fun DatabaseProvider.getByVirtualCategory(categoryId: String): List<Series> {
    val id = CustomIdHelper.parseCustomId(categoryId) ?: return emptyList()
    return series(
        "SELECT series.* FROM series WHERE series.accountId = (SELECT accountId FROM custom_categories WHERE id = ?) AND (" +
            "series.seriesId IN (SELECT CAST(referenceId AS INTEGER) FROM custom_category_items WHERE customCategoryId = ? AND itemType = 'CHANNEL') " +
            "OR (series.categoryId IN (SELECT referenceId FROM custom_category_items WHERE customCategoryId = ? AND itemType = 'CATEGORY_REF') " +
            "AND series.seriesId NOT IN (SELECT CAST(referenceId AS INTEGER) FROM custom_category_items WHERE customCategoryId = ? AND itemType = 'EXCLUDED_CHANNEL'))) " +
            "ORDER BY series.modifiedTimestamp DESC",
        id, id, id, id,
    )
}

/** Series of these accounts in one category, leaving out the titles given ([names]), newest first. */
suspend fun DatabaseProvider.getRelated(accountIds: List<Long>, categoryId: Int, names: List<String>): List<Series> {
    if (accountIds.isEmpty()) return emptyList()
    val notNames = if (names.isEmpty()) "" else " AND name NOT IN (${placeholders(names.size)})"
    return series(
        "SELECT * FROM series WHERE accountId IN (${placeholders(accountIds.size)}) AND categoryId = ?$notNames ORDER BY modifiedTimestamp DESC",
        *(accountIds + categoryId.toString() + names).toTypedArray(),
    )
}

/** One category across several accounts, newest first, without [excluded] series ids; unless [unfiltered], only visible ones. */
suspend fun DatabaseProvider.getByCategoryForAccounts(accountIds: List<Long>, categoryId: Int, excluded: List<String>, unfiltered: Boolean): List<Series> {
    if (accountIds.isEmpty()) return emptyList()
    val notExcluded = if (excluded.isEmpty()) "" else " AND seriesId NOT IN (${placeholders(excluded.size)})"
    val visible = if (unfiltered) "" else " AND $NOT_HIDDEN"
    return series(
        "SELECT * FROM series WHERE accountId IN (${placeholders(accountIds.size)}) AND categoryId = ?$notExcluded$visible ORDER BY modifiedTimestamp DESC",
        *(accountIds + categoryId.toString() + excluded).toTypedArray(),
    )
}

/** The account's series with these ids, given as text (the per-account fetch of ListFetcher). */
suspend fun DatabaseProvider.queryItems(accountId: Long, seriesIds: List<String>): List<Series> =
    getByIds(accountId, seriesIds.mapNotNull { it.toIntOrNull() })
