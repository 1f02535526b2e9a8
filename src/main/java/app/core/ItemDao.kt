package app.core

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/** The watch-progress DAO of IPTVDatabase (itemDao()) over `watch_progress`: saved positions, resume and history. */
class ItemDao(val database: RoomDatabase) {

    /** Saves a position: a row with id 0 gets a new id, a row with an id replaces that row; answers the row's id. */
    suspend fun upsert(progress: WatchProgress): Long =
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
            c.prepare("SELECT last_insert_rowid()").use { s -> s.step(); s.getLong(0) }
        }

    /** The saved rows of [accountId] for these episode ids. */
    suspend fun getProgressForEpisodes(accountId: Long, episodeIds: List<Long>): List<WatchProgress> = performSuspending(database, true, false) { c ->
        select(c, "SELECT * FROM watch_progress WHERE accountId = ? AND episodeId IN (${episodeIds.joinToString(",") { "?" }})", accountId, *episodeIds.toLongArray())
    }

    suspend fun save(progress: WatchProgress): Long = upsert(progress)

    /** Saves [items] as positions of [accountId] (each moved to that account); answers their row ids in order. */
    suspend fun syncEntries(accountId: Long, items: List<WatchProgress>): List<Long> = items.map { p ->
        upsert(with(p) {
            WatchProgress(id, accountId, contentType, contentId, keepInContinueWatching, lastEpisodeNum, lastSeasonNum, seasonNumber,
                episodeNumber, episodeId, containerExtension, position, duration, title, episodeTitle, posterUrl, timestamp, isCompleted,
                isSyncable, lastPlaybackEngine, cmd)
        })
    }

    /**
     * Merges the cloud's entries ([remote]: WatchProgress values by their history key, WatchHistoryManager.cacheKey): an entry
     * with no local row of its key is added, one newer than the local row replaces it (on the local row's id), an older one is
     * left out. Answers how many rows were written.
     */
    suspend fun mergeRemote(remote: Map<String, Any>): Int = write(remote) { local, item -> local == null || item.timestamp > local.timestamp }

    /** Writes the entries of [remote] that the cloud has authorized (WatchProgress values by history key) as they are, each on
     * the id of the local row of its key when there is one. Answers how many rows were written. */
    suspend fun applyAuthorizedOperations(remote: Map<String, Any>): Int = write(remote) { _, _ -> true }

    /** The history key of a row (as WatchHistoryManager.cacheKey): "m_" movie id, "e_" episode id, else "sg_" series id. */
    private fun historyKey(p: WatchProgress): String = when {
        p.contentType == ContentType.MOVIE -> "m_${p.contentId}"
        p.episodeId != null -> "e_${p.episodeId}"
        else -> "sg_${p.contentId}"
    }

    private suspend fun write(remote: Map<String, Any>, wanted: (WatchProgress?, WatchProgress) -> Boolean): Int {
        var written = 0
        for ((key, value) in remote) {
            val item = value as? WatchProgress ?: continue
            val local = performSuspending(database, true, false) { c ->
                select(c, "SELECT * FROM watch_progress WHERE accountId = ? AND contentId = ?", item.accountId, item.contentId.toLong())
            }.firstOrNull { historyKey(it) == key }
            if (!wanted(local, item)) continue
            upsert(if (local == null) item else WatchProgress.copy(item, local.id, 0L, null, 0x90000 or 0x40000))
            written++
        }
        return written
    }

    /** The account's progress rows, last watched first (the history). */
    suspend fun fetchProgress(accountId: Long): List<WatchProgress> =
        performSuspending(database, true, false) { c -> select(c, "SELECT * FROM watch_progress WHERE accountId = ? ORDER BY timestamp DESC", accountId) }

    suspend fun getAll(accountId: Long): List<WatchProgress> = fetchProgress(accountId)

    suspend fun deleteMovie(accountId: Long, contentId: Int) =
        delete("DELETE FROM watch_progress WHERE accountId = ? AND contentType = 'MOVIE' AND contentId = ?", accountId, contentId.toLong())

    /** Removes one episode's row of the account. */
    suspend fun deleteEpisode(accountId: Long, episodeId: String) = performSuspending(database, false, true) { c ->
        c.prepare("DELETE FROM watch_progress WHERE accountId = ? AND episodeId = ?").use { s ->
            s.bindLong(1, accountId)
            s.bindText(2, episodeId)
            s.step()
        }
        Unit
    }

    /** Removes the series' rows of the account (the series row and its episodes'). */
    suspend fun deleteSeries(accountId: Long, contentId: Int) =
        delete("DELETE FROM watch_progress WHERE accountId = ? AND contentType = 'SERIES' AND contentId = ?", accountId, contentId.toLong())

    suspend fun deleteById(id: Int) = delete("DELETE FROM watch_progress WHERE id = ?", id.toLong())

    private suspend fun delete(sql: String, vararg args: Long) = performSuspending(database, false, true) { c ->
        c.prepare(sql).use { s ->
            args.forEachIndexed { i, v -> s.bindLong(i + 1, v) }
            s.step()
        }
        Unit
    }

    /** The movie's saved position in the account (ContentQuery's movie-progress query), or null before it was played. */
    fun observeProgress(contentId: Int, accountId: Long): Flow<WatchProgress?> =
        createFlow(database, false, arrayOf("watch_progress")) { c -> ContentQuery(accountId, contentId, 23).invoke(c) as WatchProgress? }

    /** The series' own row (not its episodes' rows; ContentQuery's series-progress query), or null. */
    fun observeSeriesProgress(contentId: Int, accountId: Long): Flow<WatchProgress?> =
        createFlow(database, false, arrayOf("watch_progress")) { c -> ContentQuery(accountId, contentId, 22).invoke(c) as WatchProgress? }

    /** One saved position, by its row id (null when there is none). */
    fun observeById(id: Long): Flow<WatchProgress?> =
        createFlow(database, false, arrayOf("watch_progress")) { c -> select(c, "SELECT * FROM watch_progress WHERE id = ?", id).firstOrNull() }

    /** The position saved last, of any title (null before anything was played). */
    fun observeLatest(): Flow<WatchProgress?> =
        createFlow(database, false, arrayOf("watch_progress")) { c -> select(c, "SELECT * FROM watch_progress ORDER BY timestamp DESC LIMIT 1").firstOrNull() }

    /** Where to resume a movie: its saved row (ContentQuery's movie-progress query), or null. */
    suspend fun movieProgress(accountId: Long, contentId: Int): WatchProgress? =
        performSuspending(database, true, false, ContentQuery(accountId, contentId, 23)) as WatchProgress?

    /** The series' own row (its last episode and position; ContentQuery's series-progress query), or null. */
    suspend fun seriesProgress(accountId: Long, contentId: Int): WatchProgress? =
        performSuspending(database, true, false, ContentQuery(accountId, contentId, 22)) as WatchProgress?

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
