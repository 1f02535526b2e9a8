/*
 * Runs one parameterised SELECT on the given SQLite connection and turns the first matching row,
 * if any, into a RevisionCache.
 */
package app.core

import androidx.sqlite.SQLiteConnection

/** Reads the `anime_mappings` row of a title's season (null when there is none). */
class RevisionQuery(val contentType: String, val tmdbId: Int, val season: Int, val kind: Int) : (SQLiteConnection) -> RevisionCache? {
    /**
     * Placeholders bind from index 1 in statement order, and use closes the statement on every
     * exit, including the early null.
     */
    override fun invoke(connection: SQLiteConnection): RevisionCache? =
        connection.prepare("SELECT malId, fetchedAt FROM anime_mappings WHERE contentType = ? AND tmdbId = ? AND season = ?").use { st ->
            st.bindText(1, contentType); st.bindLong(2, tmdbId.toLong()); st.bindLong(3, season.toLong())
            if (!st.step()) return@use null
            // A NULL malId becomes a null version, and the key fields are copied from the query
            // rather than read back from the row.
            RevisionCache(contentType, tmdbId, season, if (st.isNull(0)) null else st.getLong(0).toInt(), st.getLong(1))
        }
}
