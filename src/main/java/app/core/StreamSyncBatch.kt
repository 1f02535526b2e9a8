package app.core

import androidx.room.util.performSuspending
import kotlinx.coroutines.delay

/**
 * The channel batch writer of a catalogue sync (SuspendTask2.flushChannels fills the buffer, up to 8000 channels):
 * the buffered channels are upserted through the channel DAO's own write (ChannelWrite kind 16) in one transaction,
 * the buffer emptied first, then a short pause between large write bursts (as StreamSyncJob.kt's own flush does).
 */
object StreamSyncJob {
    suspend fun flushBatch(batch: ArrayList<Channel2>, repository: ChannelRepository3) {
        if (batch.isEmpty()) return
        val items = ArrayList(batch)
        batch.clear()
        performSuspending(repository.database, false, true) { ChannelWrite(16, ChannelDao(repository.database), items).invoke(it) }
        delay(120)
    }
}
