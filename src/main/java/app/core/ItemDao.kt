package app.core

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/** The watch-progress DAO of IPTVDatabase (itemDao()) over `watch_progress`: saved positions, resume and history. */
class ItemDao(val database: RoomDatabase) {

    /** Saves a position: a row with id 0 gets a new id, a row with an id replaces that row. */
    suspend fun upsert(progress: WatchProgress) {
        performSuspending(database, false, true) { c ->
            c.prepare("INSERT OR REPLACE INTO `watch_progress` (`id`,`accountId`,`contentType`,`contentId`,`keepInContinueWatching`,`lastEpisodeNum`,`lastSeasonNum`,`seasonNumber`,`episodeNumber`,`episodeId`,`containerExtension`,`position`,`duration`,`title`,`episodeTitle`,`posterUrl`,`timestamp`,`isCompleted`,`isSyncable`,`lastPlaybackEngine`,`cmd`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)").use { s ->
                with(progress) {
                    val values = listOf(id.toLong(), accountId, contentType.name, contentId.toLong(), keepInContinueWatching, lastEpisodeNum,
                        lastSeasonNum, seasonNumber, episodeNumber, episodeId, containerExtension, position, duration, title, episodeTitle,
                        posterUrl, timestamp, isCompleted, isSyncable, lastPlaybackEngine, cmd)
                    values.forEachIndexed { i, v ->
                        when (v) {
                            null -> s.bindNull(i + 1)
                            is Boolean -> s.bindLong(i + 1, if (v) 1L else 0L)
                            is Number -> s.bindLong(i + 1, v.toLong())
                            else -> s.bindText(i + 1, v.toString())
                        }
                    }
                }
                s.step()
            }
        }
    }

    /** The account's progress rows, last watched first (the history). */
    suspend fun fetchProgress(accountId: Long): List<WatchProgress> =
        performSuspending(database, true, false) { c -> select(c, "SELECT * FROM watch_progress WHERE accountId = ? ORDER BY timestamp DESC", accountId) }

    /** The latest saved position of one title of the account, or null before it was played. */
    fun observeProgress(contentId: Int, accountId: Long): Flow<WatchProgress?> =
        createFlow(database, false, arrayOf("watch_progress")) { c ->
            select(c, "SELECT * FROM watch_progress WHERE accountId = ? AND contentId = ? ORDER BY timestamp DESC LIMIT 1", accountId, contentId.toLong()).firstOrNull()
        }

    /** One saved position, by its row id (null when there is none). */
    fun observeById(id: Long): Flow<WatchProgress?> =
        createFlow(database, false, arrayOf("watch_progress")) { c -> select(c, "SELECT * FROM watch_progress WHERE id = ?", id).firstOrNull() }

    /** The position saved last, of any title (null before anything was played). */
    fun observeLatest(): Flow<WatchProgress?> =
        createFlow(database, false, arrayOf("watch_progress")) { c -> select(c, "SELECT * FROM watch_progress ORDER BY timestamp DESC LIMIT 1").firstOrNull() }

    /** Where to resume a movie: its saved row (ContentQuery's movie-progress query), or null. */
    suspend fun movieProgress(accountId: Long, contentId: Int): WatchProgress? =
        performSuspending(database, true, false, ContentQuery(accountId, contentId, 23)) as WatchProgress?

    /** The continue-watching row of movies: started (15 s or more), under 95 % and not completed, latest first. */
    suspend fun continueWatchingMovies(accountId: Long, limit: Int): List<WatchProgress> =
        (performSuspending(database, true, false, ContentQuery(accountId, limit, 25)) as List<*>).filterIsInstance<WatchProgress>()

    private fun select(c: SQLiteConnection, sql: String, vararg args: Long): List<WatchProgress> = c.prepare(sql).use { s ->
        args.forEachIndexed { i, v -> s.bindLong(i + 1, v) }
        val out = ArrayList<WatchProgress>()
        while (s.step()) out.add(row(s))
        out
    }

    private fun row(s: SQLiteStatement): WatchProgress {
        val names = (0 until s.getColumnCount()).associateBy { s.getColumnName(it) }
        fun long(n: String) = s.getLong(names.getValue(n))
        fun int(n: String): Int? = names.getValue(n).let { if (s.isNull(it)) null else s.getLong(it).toInt() }
        fun text(n: String): String? = names.getValue(n).let { if (s.isNull(it)) null else s.getText(it) }
        return WatchProgress(long("id").toInt(), long("accountId"), ContentType.valueOf(text("contentType")!!), long("contentId").toInt(),
            long("keepInContinueWatching") != 0L, int("lastEpisodeNum"), int("lastSeasonNum"), int("seasonNumber"), int("episodeNumber"),
            text("episodeId"), text("containerExtension"), long("position"), long("duration"), text("title"), text("episodeTitle"),
            text("posterUrl"), long("timestamp"), long("isCompleted") != 0L, long("isSyncable") != 0L, text("lastPlaybackEngine"), text("cmd"))
    }

    companion object {
        /** Runs [block] on a connection of [db] (Room's performSuspending), as the DAO lambdas are run. */
        @JvmStatic
        suspend fun <R> fetch(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
            performSuspending(db, readOnly, inTransaction, block)
    }
}
