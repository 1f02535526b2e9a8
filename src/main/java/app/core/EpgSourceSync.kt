// What EpgSyncJob asks of the program's classes: one EPG source's sync (kind 1) and the last-played keys (kind 5).
package app.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

val EpgCache.sourceStore: EpgSourceDao get() = dao

val <T> StateFlow<T>.state: StateFlow<T> get() = this

/** Imports a downloaded guide file for [source] through the guide import job (one import at a time), then drops the file. */
suspend fun ChannelRepository.importFile(file: File, source: EpgSourceEntity, accountId: Long): Result<EpgMatchResult> {
    beginImport(accountId)
    try {
        return withContext(ioDispatcher) { EpgImportJob(file, this@importFile, source, accountId).run() }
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
