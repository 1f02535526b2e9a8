// What EpgSyncJob asks of the program's classes: one EPG source's sync (kind 1) and the last-played keys (kind 5).
package app.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.flow.StateFlow

val EpgCache.sourceStore: EpgSourceDao get() = dao

val <T> StateFlow<T>.state: StateFlow<T> get() = this

/** Imports a downloaded guide file for [source] (one import at a time, as the sync worker does), then drops the file. */
suspend fun ChannelRepository.importFile(file: File, source: EpgSourceEntity, accountId: Long) {
    beginImport(accountId)
    try {
        importEpgFile(file, source, accountId)
    } finally {
        finishImport()
        file.delete()
    }
}

fun SyncPreferenceStore.lastPlayedChannelAccountKey(profileId: Long) = SyncPreferenceStore.lastPlayedChannelAccountKey(profileId)

fun SyncPreferenceStore.lastPlayedChannelStreamKey(profileId: Long) = SyncPreferenceStore.lastPlayedChannelStreamKey(profileId)

fun <T> MutablePreferences.put(key: Preferences.Key<T>, value: T) {
    this[key] = value
}
