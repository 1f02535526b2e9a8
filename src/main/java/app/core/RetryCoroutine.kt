package app.core

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * An automatic retry after a playback error: waits, then prepares the failed item again and plays
 * it. The completion and label arguments are the decompiled lambda's own and start unset.
 */
class RetryCoroutine(
    private val player: ExoPlayer,
    completion: Continuation<*>?,
    label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(RETRY_DELAY_MS)
        player.prepare()
        player.playWhenReady = true
    }

    private companion object {
        const val RETRY_DELAY_MS = 2000L
    }
}
