/*
 * Records the outcome of an MPV playback session in the session's history, packaged as a block
 * that can be passed wherever a suspend (CoroutineScope) -> Unit is expected. invoke moves to
 * Dispatchers.Default, then saveProgress chooses between removing the item and saving it with or
 * without the cached flag.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.Episode as Episode2

class MpvPlaybackCheck(
    private val delayMs: Long,
    private val session: PlayerViewModel2,
    private val source: Episode2,
    private val cached: Boolean,
    private val request: Series,
    private val budgetMs: Long,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the MPV series player's dispose path creates (a coroutine block; completion unused, kind 1). */
    constructor(delayMs: Long, session: PlayerViewModel2, source: Episode2, cached: Boolean, request: Series, budgetMs: Long,
        completion: Any?, kind: Int) : this(delayMs, session, source, cached, request, budgetMs)

    /**
     * The scope argument is ignored, so both invoke forms do the same work.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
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
