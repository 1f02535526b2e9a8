package app.core

import androidx.sqlite.SQLiteConnection

/** Writes (or replaces) an `anime_mappings` row (kind 6, the only one). */
class UpsertBlock(val kind: Int, val dao: CategoryDao, val record: RevisionCache) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("INSERT OR REPLACE INTO `anime_mappings` (`contentType`,`tmdbId`,`season`,`malId`,`fetchedAt`) VALUES (?,?,?,?,?)").use { st ->
            st.bindText(1, record.type); st.bindLong(2, record.id.toLong()); st.bindLong(3, record.season.toLong())
            val version = record.version
            if (version == null) st.bindNull(4) else st.bindLong(4, version.toLong())
            st.bindLong(5, record.fetchedAt)
            st.step()
        }
    }
}
