/*
 * Groups several small suspending routines behind one class: `kind` chooses the routine in `run`,
 * and each routine casts the untyped `source`, `payload` or `scope` to the types it needs. Callers
 * must pair each kind with matching objects, or the casts throw. The routines load channel rows,
 * download and import a source file, push playback progress, save watch progress for three
 * players, and write last-played preference keys. The fields `position`, `duration` and `step`
 * mean different things per kind, and `runSourceSync` overwrites `position`.
 */
package app.core

import android.util.Log
import java.io.File
import androidx.datastore.preferences.core.MutablePreferences as PreferenceEditor
import app.core.DatabaseQuery as HiddenChannelsQuery
import app.core.EpgSourceDao as EpgSourceStore

class EpgSyncJob(
    val kind: Int,
    var position: Long,
    private val duration: Long,
    var step: Int,
    var source: Any?,
    private val payload: Any?,
) {
    /**
     * Any `kind` outside 0 to 5 falls to the VLC routine; `scope` is used only by kind 5.
     */
    suspend fun run(scope: Any?): Any? = when (kind) {
        0 -> runChannelSource()
        1 -> runSourceSync()
        2 -> runProgress()
        3 -> runExoWatchRecord()
        4 -> runMpvWatchRecord()
        5 -> runPreferences(scope)
        else -> runVlcWatchRecord()
    }

    private suspend fun runChannelSource(): Any? {
        val repo = source as ChannelRepository
        val ids = payload as String
        // `duration` is passed unchanged both into the lambda and into the returned result.
        val rows = FontRequestDispatcher.runScoped(SyncSuspendLambda(duration, ids, repo, null)) as List<ReplayChannel>
        return EpgSyncResult(duration, rows)
    }

    private suspend fun runSourceSync() {
        val manager = payload as SyncManager
        val api = manager.api
        val syncState = manager.syncingSource
        // Marks the entry for `duration` as syncing; the `finally` clears it on success, failure
        // or early exit.
        syncState.updateState(null, duration)
        try {
            val entity = CoroutineHelpers.querySuspending(
                (api.sourceStore as EpgSourceStore).database,
                true,
                false,
                HiddenChannelsQuery(10, duration)
            ) as EpgSourceEntity?
            if (entity != null) {
                // Work continues only when both the entity and a latest version exist; otherwise
                // only the state reset happens.
                val version = manager.latestVersion.state.value as Long?
                if (version != null) {
                    this.position = version
                    // Example: `duration` 7 gives `epg_source_7_<millis>.xml`, and the current
                    // time keeps repeated downloads apart.
                    val fileName = "epg_source_" + duration + "_" + System.currentTimeMillis() + ".xml"
                    val store = manager.localStore
                    val url = entity.url
                    // Downloads on the store's `ioDispatcher`. A null file records an `error`
                    // status with zero counts instead of importing.
                    val file = CoroutineHelpers.runOn(store.ioDispatcher, CachePrefetcher(store, url, fileName, null)) as File?
                    if (file == null) {
                        (api.sourceStore as EpgSourceStore).updateStatus(duration, "error", System.currentTimeMillis(), "Download failed", 0, 0)
                    } else {
                        store.importFile(file, entity, this.position)
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions are logged and swallowed, so the caller never sees a failed sync.
            Log.e("EpgSourceVM", "Sync failed", e)
        } finally {
            syncState.setState(null)
        }
    }

    private suspend fun runProgress() {
        val hidden = source as MutableValue
        val progress = payload as ProgressState
        // Progress is pushed only when `step` is positive and the flag is false. Example: position
        // 30 and duration 120 give 0.25, and a position past the duration clamps to 1.
        if (step > 0 && !(hidden.value as Boolean)) {
            progress.updateProgress((position.toFloat() / duration.toFloat()).coerceIn(0.0f, 1.0f))
        }
    }

    private suspend fun runExoWatchRecord() {
        val viewModel = source as ExoPlaybackViewModel
        try {
            val repository = viewModel.repository
            val movie = payload as Movie
            val startTime = viewModel.startTime
            repository.saveWatchProgress(movie, position, duration, false, "exo", startTime)
            // Updated only when the save returns without throwing.
            viewModel.lastSavedPosition = position
        } catch (e: Exception) {
            // Failures are discarded, so `lastSavedPosition` keeps its previous value.
            e.message
        }
    }

    private suspend fun runMpvWatchRecord() {
        val viewModel = source as MpvPlaybackViewModel
        try {
            val repository = viewModel.repository
            val movie = payload as Movie
            val startTime = viewModel.startTime
            repository.saveWatchProgress(movie, position, duration, false, "mpv", startTime)
            viewModel.lastSavedPosition = position
        } catch (e: Exception) {
            // As with the other players, a failed save leaves `lastSavedPosition` unchanged.
            e.message
        }
    }

    private suspend fun runVlcWatchRecord() {
        val viewModel = source as VlcPlaybackViewModel
        try {
            val repository = viewModel.repository
            val movie = payload as Movie
            val startTime = viewModel.startTime
            repository.saveWatchProgress(movie, position, duration, false, "vlc", startTime)
            viewModel.lastSavedPosition = position
        } catch (e: Exception) {
            // Same as the other players: the error is dropped and nothing is retried.
            e.message
        }
    }

    private suspend fun runPreferences(scope: Any?) {
        val editor = scope as PreferenceEditor
        val store = payload as SyncPreferenceStore
        // `position` selects both keys; `duration` goes under the account key and `step` under the
        // stream key.
        val accountKey = store.lastPlayedChannelAccountKey(position)
        editor.put(accountKey, duration)
        val streamKey = store.lastPlayedChannelStreamKey(position)
        editor.put(streamKey, step)
    }
}
