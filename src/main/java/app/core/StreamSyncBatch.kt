package app.core

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.delay

/**
 * The channel batch writer of a catalogue sync (SuspendTask2.flushChannels fills the buffer, up to 8000 channels):
 * the buffered channels are written to the channels table in one transaction, the buffer emptied first, then a short
 * pause between large write bursts (as the pending StreamSyncJob.kt's own flush does).
 */
object StreamSyncJob {
    private const val INSERT = "INSERT OR REPLACE INTO channels (accountId, streamId, num, name, streamType, streamIcon, " +
        "epgChannelId, originalEpgChannelId, added, categoryId, tvArchive, tvArchiveDuration, directSource, normalizedName, " +
        "sortName, refreshGeneration) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"

    suspend fun flushBatch(batch: ArrayList<Channel2>, repository: ChannelRepository3) {
        if (batch.isEmpty()) return
        val items = ArrayList(batch)
        batch.clear()
        performSuspending(repository.database, false, true) { conn ->
            conn.prepare(INSERT).use { st ->
                for (c in items) {
                    st.reset()
                    st.clearBindings()
                    st.bindLong(1, c.accountId)
                    st.bindLong(2, c.streamId.toLong())
                    st.bindOptional(3, c.num)
                    st.bindText(4, c.name ?: "")
                    st.bindOptional(5, c.streamType)
                    st.bindOptional(6, c.streamIcon)
                    st.bindOptional(7, c.epgChannelId)
                    st.bindOptional(8, c.originalEpgChannelId)
                    st.bindOptional(9, c.added)
                    st.bindOptional(10, c.categoryId)
                    st.bindOptional(11, c.tvArchive)
                    st.bindOptional(12, c.tvArchiveDuration)
                    st.bindOptional(13, c.directSource)
                    st.bindOptional(14, c.normalizedName)
                    st.bindOptional(15, c.sortName)
                    st.bindLong(16, c.refreshGeneration)
                    st.step()
                }
            }
        }
        delay(120)
    }

    private fun SQLiteStatement.bindOptional(index: Int, value: Any?) {
        when (value) {
            null -> bindNull(index)
            is Int -> bindLong(index, value.toLong())
            is Long -> bindLong(index, value)
            else -> bindText(index, value.toString())
        }
    }
}
