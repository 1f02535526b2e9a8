package app.core

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * The guide's programme reminders (table `epg_reminders`) as the live screens' reminder toggle sets them: a channel
 * (stream id) of the account [accountId] gives, and the start time of one of its programmes.
 * [schedule] keeps the reminder (the programme's title and end read from the guide; nothing is kept for a time at
 * which the guide has no programme on that channel); [reschedule], the toggle's other side, takes it away;
 * [applyTimeout] takes away the channel's reminder at a time, or all of the channel's reminders when no time is given.
 */
class EpgReminders(private val database: RoomDatabase, private val accountId: suspend () -> Long?) {

    suspend fun schedule(streamId: Int, startMs: Long) {
        val account = accountId() ?: return
        performSuspending(database, false, true) { conn ->
            remove(conn, account, streamId, startMs)
            val channel = conn.prepare("SELECT name, epgChannelId FROM channels WHERE accountId = ? AND streamId = ?").use {
                it.bindLong(1, account)
                it.bindLong(2, streamId.toLong())
                if (it.step()) Pair(it.getText(0), if (it.isNull(1)) null else it.getText(1)) else null
            } ?: return@performSuspending
            val guideId = channel.second ?: return@performSuspending
            val programme = conn.prepare("SELECT title, stopTimestamp FROM epg WHERE channelId = ? AND startTimestamp = ? LIMIT 1").use {
                it.bindText(1, guideId)
                it.bindLong(2, startMs)
                if (it.step()) Pair(it.getText(0), it.getLong(1)) else null
            } ?: return@performSuspending
            conn.prepare("INSERT INTO epg_reminders (accountId, streamId, channelName, title, startTimestamp, stopTimestamp) VALUES (?, ?, ?, ?, ?, ?)").use {
                it.bindLong(1, account)
                it.bindLong(2, streamId.toLong())
                it.bindText(3, channel.first)
                it.bindText(4, programme.first)
                it.bindLong(5, startMs)
                it.bindLong(6, programme.second)
                it.step()
            }
        }
    }

    suspend fun reschedule(streamId: Int, startMs: Long) = applyTimeout(streamId, startMs)

    suspend fun applyTimeout(streamId: Int, startMs: Long?) {
        val account = accountId() ?: return
        performSuspending(database, false, true) { conn -> remove(conn, account, streamId, startMs) }
    }

    private fun remove(conn: SQLiteConnection, account: Long, streamId: Int, startMs: Long?) {
        val sql = "DELETE FROM epg_reminders WHERE accountId = ? AND streamId = ?" + if (startMs != null) " AND startTimestamp = ?" else ""
        conn.prepare(sql).use {
            it.bindLong(1, account)
            it.bindLong(2, streamId.toLong())
            if (startMs != null) it.bindLong(3, startMs)
            it.step()
        }
    }
}

/** The MPV live screen's reminders: the guide's database, the account of the channel selected. */
val ProviderSource.callScheduler: EpgReminders
    get() = EpgReminders(historyRepository.database) { (this as? PlayerViewModel6)?.channelSelection?.value?.takeIf { it > 0L } }

val ProviderSource.callRepository: EpgReminders get() = callScheduler

/** The VLC live screen's reminders (its toggle: refreshChannel keeps one, refreshMovie takes it away), for the active account. */
val VlcPlayerViewModel2.categoryRepository: VlcReminderToggle get() = VlcReminderToggle(EpgReminders(epgRepository.database) { sessionPlaylistId() })

class VlcReminderToggle(private val reminders: EpgReminders) {
    suspend fun refreshChannel(streamId: Int, startMs: Long) = reminders.schedule(streamId, startMs)
    suspend fun refreshMovie(streamId: Int, startMs: Long) = reminders.reschedule(streamId, startMs)
}
