/*
 * Reads and writes rows of the `series` table through RecordDao's database. fetchSeriesByIds puts
 * one `?` per id in its IN list, binds the account first and then each id, and maps the nine
 * selected columns by position into a Series, with "uncategorized" where the category is null.
 * insertSeries writes a whole list in one write transaction, preparing one INSERT OR IGNORE per
 * series, so a row that breaks a key or other constraint is skipped while the rest still go in.
 * The Movie and Series builders turn a cached favourite's fields into full rows, filling the other
 * columns with nulls, zeros or an empty list.
 */
package app.core

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/*
 * What ContentCacheLoader calls: the series rows of an account by id on the series DAO (DatabaseProvider,
 * RecordDao's table `series`), and Movie/Series built from the fields that a cached favourite carries.
 */

suspend fun DatabaseProvider.fetchSeriesByIds(accountId: Long, seriesIds: List<Int>): List<Series> =
    (this as RecordDao).database.readRows(
        "SELECT accountId, seriesId, name, cover, categoryId, tmdbId, normalizedName, sortName, isGroupLeader FROM series " +
            "WHERE accountId = ? AND seriesId IN (${seriesIds.joinToString(",") { "?" }})",
        accountId, *seriesIds.toTypedArray(),
    ) { st ->
        Series(accountId = st.getLong(0), seriesId = st.getLong(1).toInt(), name = st.text(2), cover = st.text(3),
            group = st.text(4) ?: "uncategorized", tmdbId = st.text(5), strippedTitle = st.text(6),
            normalizedTitle = st.text(7), isDbPopulated = st.getLong(8) != 0L)
    }

/**
 * Checks isNull before reading, so a nullable column comes back as a Kotlin null.
 */
private fun SQLiteStatement.text(i: Int): String? = if (isNull(i)) null else getText(i)

suspend fun DatabaseProvider.insertSeries(series: List<Series>) {
    // With isReadOnly false and inTransaction true, all rows of the list go in within one write
    // transaction.
    performSuspending((this as RecordDao).database, false, true) { c ->
        series.forEach { s ->
            c.prepare("INSERT OR IGNORE INTO series (accountId, seriesId, name, cover, categoryId, tmdbId, normalizedName, " +
                "sortName, isGroupLeader, refreshGeneration, modifiedTimestamp, releaseDateTimestamp, plot, `cast`, director, genre, " +
                "releaseDate, lastModified, rating, backdropPath, youtubeTrailer, episodeRunTime, num, rating5Based) " +
                "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)").use { st ->
                st.bindLong(1, s.accountId); st.bindLong(2, s.seriesId.toLong())
                // Parameters are 1-based, so these six texts fill slots 3 to 8 (i + 3); each is
                // bound as NULL when absent.
                listOf(s.name, s.cover, s.categoryId, s.tmdbId, s.normalizedName, s.sortName).forEachIndexed { i, v ->
                    if (v == null) st.bindNull(i + 3) else st.bindText(i + 3, v)
                }
                // The boolean is stored as 1 or 0.
                st.bindLong(9, if (s.isGroupLeader) 1 else 0); st.bindLong(10, s.refreshGeneration)
                st.bindLong(11, s.modifiedTimestamp); st.bindLong(12, s.releaseDateTimestamp)
                // These ten texts fill slots 13 to 22; backdropPath, a list, is first turned into
                // one string by Converters.fromStringList.
                listOf(s.plot, s.cast, s.director, s.genre, s.releaseDate, s.lastModified, s.rating, s.backdropPath?.let(Converters::fromStringList),
                    s.youtubeTrailer, s.episodeRunTime).forEachIndexed { i, v -> if (v == null) st.bindNull(i + 13) else st.bindText(i + 13, v) }
                // A missing num or 5-based rating is bound as NULL rather than a number.
                s.num?.let { st.bindLong(23, it.toLong()) } ?: st.bindNull(23)
                s.get5Based()?.let { st.bindDouble(24, it.toDouble()) } ?: st.bindNull(24)
                // Each statement runs once and is closed by use before the next series prepares
                // its own.
                st.step()
            }
        }
    }
}

/** A movie row from a cached favourite: [title] is its stream type, [group] the category when it has none; added at 0 (the table default). */
fun Movie(accountId: Long, streamId: Int, name: String?, title: String?, streamIcon: String?, group: String,
          containerExtension: String?, categoryId: String?, tmdbId: String?, strippedTitle: String?,
          normalizedTitle: String?, isDbPopulated: Boolean): Movie =
    Movie(accountId, streamId, null, name, title, streamIcon, null, null, 0L, categoryId?.takeIf { it.isNotBlank() } ?: group,
        containerExtension, null, tmdbId, strippedTitle, normalizedTitle, isDbPopulated, 0L)

/** A series row from a cached favourite: [group] is its category. */
fun Series(accountId: Long, seriesId: Int, name: String?, cover: String?, group: String, tmdbId: String?,
           strippedTitle: String?, normalizedTitle: String?, isDbPopulated: Boolean): Series =
    Series(accountId, seriesId, null, name, cover, null, null, null, null, null, null, null, null, emptyList(), null, null,
        group, tmdbId, strippedTitle, normalizedTitle, 0L, 0L, isDbPopulated, 0L)
