/*
 * Settles the watch history when a player exits. invoke picks the player view model by variant,
 * casts target to it, and passes its history store and last seek position to exit with a source
 * label. exit then either removes the entry or records the playback with elapsed time, window and
 * sync flag. Every branch catches exceptions from exit, but only variant 0 logs them.
 */
package app.core

import android.util.Log
import androidx.lifecycle.ViewModel as CloseableViewModel

/**
 * Suspend block run when a player exits; [variant] selects the player view model.
 */
internal class PlayerExitCoroutine(
    private val elapsedMs: Long,
    private val target: CloseableViewModel,
    private val item: Movie,
    private val progress: Float,
    private val isSync: Boolean,
    private val windowMs: Long,
    private val variant: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the players' dispose paths create (a coroutine block, its completion unused). */
    constructor(elapsedMs: Long, target: CloseableViewModel, item: Movie, progress: Float, isSync: Boolean, windowMs: Long,
        completion: Any?, variant: Int) : this(elapsedMs, target, item, progress, isSync, windowMs, variant)

    /**
     * Fulfils the coroutine-block function type. The scope is not used, and the work goes to the
     * no-argument invoke.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (variant) {
            0 -> {
                // target must be the view model that matches variant, because a mismatch throws
                // here, before the try.
                val viewModel = target as PlayerViewModel3
                try {
                    // Logs only when the playback was recorded, so a removed entry logs nothing.
                    // Which message is logged depends on isSync alone.
                    if (exit(viewModel.repository, viewModel.lastSeekPosition, null)) {
                        if (isSync) {
                            android.util.Log.d("MoviePlayerVM", "☁️ Exit sync (>=5min) envoyée au cloud")
                        } else {
                            android.util.Log.d("MoviePlayerVM", "💾 Exit local only (<5min)")
                        }
                    }
                } catch (e: Exception) {
                    android.util.Log.e("MoviePlayerVM", "❌ Erreur onPlayerExit: ${e.message}", e)
                }
            }
            1 -> {
                val viewModel = target as PlayerViewModel
                try {
                    exit(viewModel.repository, viewModel.lastSeekPosition, "mpv")
                } catch (e: Exception) {
                    e.message
                }
            }
            else -> {
                val viewModel = target as MediaPlayerViewModel
                try {
                    exit(viewModel.stateStore, viewModel.lastSeekRequest, "vlc")
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }

    /** Returns true when the playback was recorded, false when the entry was removed instead. */
    private suspend fun exit(repository: WatchHistoryManager, seek: Long, source: String?): Boolean {
        // Too short or almost finished: remove the entry instead of recording it
        if (elapsedMs < 15_000 || progress > 95f) {
            // For example, 10_000 ms elapsed, or 600_000 ms at progress 96, removes the entry,
            // while 600_000 ms at progress 40 is recorded.
            repository.removeItem(item.getStreamId(), seek)
            return false
        }
        // The two branches differ only in the sync flag they pass.
        if (isSync) {
            repository.recordPlayback(item, elapsedMs, windowMs, true, source, seek)
        } else {
            repository.recordPlayback(item, elapsedMs, windowMs, false, source, seek)
        }
        return true
    }
}
