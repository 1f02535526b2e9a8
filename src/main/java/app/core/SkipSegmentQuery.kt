/*
 * Reads one episode's rows through a single prepared statement, bound to the same four key values
 * for either table. The mode picks both the table and the shape of the result, so callers cast the
 * returned Any? to a List of SkipSegment for mode 0, or to a nullable SkipFetchLogEntity
 * otherwise.
 */
package app.core

import androidx.sqlite.SQLiteConnection

/** The skip-segment DAO's reads of one episode: mode 0 its stored segments by rank, mode 1 its fetch-log row (or null). */
class SkipSegmentQuery(val tmdbId: Int, val season: Int, val episode: Int, val mode: Int, val contentType: String) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        // The shared filter keeps both reads on the same key. Its leading space lets it join
        // straight onto either table name.
        val where = " WHERE contentType = ? AND tmdbId = ? AND season = ? AND episode = ?"
        val sql = if (mode == 0) "SELECT * FROM skip_segments$where ORDER BY rank" else "SELECT * FROM skip_fetch_log$where"
        return connection.prepare(sql).use { st ->
            st.bindText(1, contentType); st.bindLong(2, tmdbId.toLong()); st.bindLong(3, season.toLong()); st.bindLong(4, episode.toLong())
            // Maps each result column's name to its index, so values are read by name rather than
            // by SELECT * order. getValue throws if an expected column is absent.
            val names = (0 until st.getColumnCount()).associateBy { st.getColumnName(it) }
            fun col(n: String) = names.getValue(n)
            if (mode == 0) {
                val rows = ArrayList<SkipSegment>()
                // Each step advances one row, so an episode with no stored segments yields an
                // empty list, never null.
                while (st.step()) {
                    rows.add(
                        SkipSegment(
                            st.getText(col("contentType")), st.getLong(col("tmdbId")).toInt(), st.getLong(col("season")).toInt(),
                            st.getLong(col("episode")).toInt(), st.getText(col("segmentType")), st.getLong(col("rank")).toInt(),
                            st.getDouble(col("startTime")), st.getDouble(col("endTime")), st.getText(col("source")),
                        )
                    )
                }
                rows
            } else if (st.step()) {
                SkipFetchLogEntity(
                    st.getText(col("contentType")), st.getLong(col("tmdbId")).toInt(), st.getLong(col("season")).toInt(),
                    st.getLong(col("episode")).toInt(), st.getLong(col("fetchedAt")), st.getLong(col("foundAny")) != 0L,
                )
            } else {
                null
            }
        }
    }
}
