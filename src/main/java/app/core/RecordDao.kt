package app.core

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * A DAO of IPTVDatabase (made by its DAO factory over the database): the series table. The searches and the
 * page run the query objects Room generated for them (DatabaseQuery3, StreamPageQuery, ContentQuery); the
 * other reads bind their values as parameters.
 */
class RecordDao(val database: RoomDatabase) : DatabaseProvider {

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> run(query: (Any?) -> Any?): T = performSuspending(database, true, false) { query(it) as T }

    override suspend fun getAllSeries(accountId: Long): List<Series> =
        database.readRows("SELECT * FROM series WHERE accountId = ?", accountId, row = ::seriesRow)

    override suspend fun countByAccount(accountId: Long): Int =
        database.readRows("SELECT COUNT(*) FROM series WHERE accountId = ?", accountId) { it.getLong(0).toInt() }.first()

    override suspend fun getSeries(accountId: Long, seriesId: Int): Series? = run(ContentQuery(accountId, seriesId, 14)::invoke)

    override fun observeSeries(accountId: Long, seriesId: Int): Flow<Series?> =
        createFlow(database, false, arrayOf("series")) { c -> ContentQuery(accountId, seriesId, 14).invoke(c) as Series? }

    override suspend fun getByIds(accountId: Long, seriesIds: List<Int>): List<Series> =
        if (seriesIds.isEmpty()) emptyList() else database.readRows(
            "SELECT * FROM series WHERE accountId = ? AND seriesId IN (${seriesIds.joinToString(",") { "?" }})",
            accountId, *seriesIds.toTypedArray(), row = ::seriesRow)

    override suspend fun getByCategory(accountId: Long, categoryId: String): List<Series> = database.readRows(
        "SELECT * FROM series WHERE accountId = ? AND categoryId = ?", accountId, categoryId, row = ::seriesRow)

    override suspend fun getSeriesIdsInCategories(accountId: Long, categoryIds: List<String>): List<Int> =
        if (categoryIds.isEmpty()) emptyList() else database.readRows(
            "SELECT seriesId FROM series WHERE accountId = ? AND categoryId IN (${categoryIds.joinToString(",") { "?" }})",
            accountId, *categoryIds.toTypedArray()) { it.getLong(0).toInt() }

    override suspend fun getPage(accountId: Long, offset: Int, limit: Int): List<Series> =
        run(StreamPageQuery(accountId, limit, offset, this)::invoke)

    override suspend fun searchByFts(match: String, accountId: Long): List<Series> = run(DatabaseQuery3(match, accountId, 24)::invoke)
    override suspend fun searchByNamePrefix(accountId: Long, pattern: String): List<Series> = run(DatabaseQuery3(accountId, pattern, 23)::invoke)
    override suspend fun searchByNameContains(accountId: Long, pattern: String): List<Series> = run(DatabaseQuery3(accountId, pattern, 25)::invoke)
    override suspend fun searchByCompactName(accountId: Long, pattern: String): List<Series> = run(DatabaseQuery3(accountId, pattern, 26)::invoke)

    override suspend fun insertAll(series: List<Series>) = insertSeries(series)

    private fun seriesRow(st: SQLiteStatement): Series {
        val names = (0 until st.getColumnCount()).associateBy { st.getColumnName(it) }
        fun text(c: String) = names[c]?.takeUnless { st.isNull(it) }?.let { st.getText(it) }
        fun long(c: String) = names[c]?.takeUnless { st.isNull(it) }?.let { st.getLong(it) }
        return Series(long("accountId") ?: 0L, (long("seriesId") ?: 0L).toInt(), long("num")?.toInt(), text("name"),
            text("cover"), text("plot"), text("cast"), text("director"), text("genre"), text("releaseDate"),
            text("lastModified"), text("rating"), names["rating5Based"]?.takeUnless { st.isNull(it) }?.let { st.getDouble(it).toFloat() },
            text("backdropPath")?.let { Converters.toStringList(it) }, text("youtubeTrailer"), text("episodeRunTime"),
            text("categoryId"), text("tmdbId"), text("normalizedName"), text("sortName"), long("modifiedTimestamp") ?: 0L,
            long("releaseDateTimestamp") ?: 0L, (long("isGroupLeader") ?: 1L) != 0L, long("refreshGeneration") ?: 0L)
    }
}
