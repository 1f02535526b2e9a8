package app.core

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Semaphore

/*
 * What the Stalker repository (StalkerRepository) calls under its own names: the shared cap on
 * concurrent portal requests, the guide's past days as a number, its guide writes and the guide event
 * it builds by name.
 */

/** At most four portal requests run at once, across all callers. */
val stalkerRequestSemaphore = Semaphore(4)

/** Deletes the guide events of every channel whose guide key starts with [prefix] (one account's Stalker guide). */
suspend fun RemoteChannelApi.deleteByIdPrefix(prefix: String) {
    performSuspending(database, false, true) { connection ->
        connection.prepare("DELETE FROM epg WHERE substr(channelId, 1, ?) = ?").use {
            it.bindLong(1, prefix.length.toLong()); it.bindText(2, prefix); it.step()
        }
    }
}

suspend fun RemoteChannelApi.insertAll(events: List<EpgEvent>) = saveBatch(events)

/** A guide event as the Stalker guide import names its values (times in ms). */
fun EpgEvent(id: String, channelTvgId: String, title: String, description: String?, startTime: Number, endTime: Number): EpgEvent =
    EpgEvent(id, channelTvgId, title, description, startTime.toLong(), endTime.toLong())

/** Tells the guide's observers that the epg table changed (also after a partial write). */
fun com.velrator.iptvtitan.data.IPTVDatabase.onEpgUpdated() = invalidationTracker.refreshAsync()

/** The account's stored live categories. */
suspend fun CategoryRepository.fetch(account: AccountEntity): List<CategoryEntry> =
    CategoryDao(database).archivedLive(account.id).first()
