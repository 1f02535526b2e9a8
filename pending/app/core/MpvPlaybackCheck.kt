package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MpvPlaybackCheck(
    private val delayMs: Long,
    private val session: PlayerViewModel2,
    private val source: Episode2,
    private val cached: Boolean,
    private val request: Series,
    private val budgetMs: Long,
) {
    suspend operator fun invoke() {
        // History writes run on the Default dispatcher, off the caller's thread.
        withContext(Dispatchers.Default) {
            saveProgress()
        }
    }

    private suspend fun saveProgress() {
        try {
            // Playback shorter than 15 seconds is removed from the history instead of being saved.
            if (delayMs < 15000L) {
                session.history.removeCurrentItem(source.id())
            } else if (cached) {
                session.history.save(request, source, delayMs, budgetMs, true, "mpv", session.playbackStartedAt)
            } else {
                session.history.save(request, source, delayMs, budgetMs, false, "mpv", session.playbackStartedAt)
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
