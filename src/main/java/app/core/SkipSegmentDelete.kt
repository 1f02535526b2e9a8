package app.core

import androidx.sqlite.SQLiteConnection

/** The skip-segment DAO's first write step (kind 2): drops the stored segments of one episode before the new ones. */
class SkipSegmentDelete(val tmdbId: Int, val season: Int, val episode: Int, val kind: Int, val contentType: String) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("DELETE FROM skip_segments WHERE contentType = ? AND tmdbId = ? AND season = ? AND episode = ?").use {
            it.bindText(1, contentType); it.bindLong(2, tmdbId.toLong()); it.bindLong(3, season.toLong()); it.bindLong(4, episode.toLong())
            it.step()
        }
    }
}
