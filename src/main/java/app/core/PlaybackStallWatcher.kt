/*
 * Starts ExoPlayer on a media id, then polls once a second, comparing rendered video frames with
 * how far the playback position advanced, to detect stalled decoding. Healthy playback adds to a
 * running total, and watching ends once that total reaches ten seconds. The first slow verdict
 * triggers a seek back, the second a full reload, and the third fires the stall callback. Frame
 * and position baselines carry over between ticks, and setting the frame baseline to -1 makes the
 * next playing tick only record new baselines.
 */
package app.core

import android.os.SystemClock
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.Unit
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.State as ValueSupplier

class PlaybackStallWatcher(
    private val mediaIdState: MutableValue<String?>,
    private val sessionState: PlayerViewModel4,
    private val player: ExoPlayer,
    private val onStall: (() -> Unit)?,
    private val startTimeState: MutableValue<Long>,
    private val seekOffsetState: ValueSupplier<Long>,
) {

    suspend fun run(scope: CoroutineScope) {
        val mediaId = mediaIdState.value ?: return
        if (sessionState.stallWatchDisabled.value) return
        startTimeState.value = SystemClock.elapsedRealtime()
        val item = MediaItem.fromUri(mediaId)
        player.setMediaItems(listOf(item))
        player.prepare()
        // A negative offset means no initial seek.
        if (seekOffsetState.value >= 0L) {
            player.seekTo(seekOffsetState.value)
        }
        player.playWhenReady = true
        var lastPosition = 0L
        var smoothPlayedMs = 0L
        var lastFrameCount = -1
        var seekCount = 0
        while (scope.isActive) {
            delay(1000L)
            if (sessionState.pauseMonitoring.value) continue
            val counters = player.videoDecoderCounters ?: continue
            counters.ensureUpdated()
            val frameCount = counters.renderedOutputBufferCount
            val current = player.currentPosition
            if (player.isPlaying) {
                if (player.videoFormat != null && lastFrameCount >= 0) {
                    val frameDiff = (frameCount - lastFrameCount).toLong()
                    val posDiff = current - lastPosition
                    // A negative jump or one over 30 seconds, such as after a seek back, is not
                    // judged; the baseline moves to the current values instead.
                    if (posDiff in 0L..30000L) {
                        // Too few rendered frames for the elapsed playback time
                        val slow = posDiff > 4000L && frameDiff * 1000L < 2L * posDiff
                        val verySlow = posDiff > 12000L && frameDiff * 1000L < 10L * posDiff
                        if (posDiff > 0L && frameDiff * 1000L >= posDiff * 10L) {
                            // At least 10 frames per second: playback is healthy
                            smoothPlayedMs += posDiff
                            // The total is not reset by stalls, so healthy stretches before and
                            // after a recovery add up.
                            if (smoothPlayedMs >= 10000L) return
                            lastFrameCount = frameCount
                            lastPosition = current
                        } else if (slow || verySlow) {
                            // Two recoveries have already been tried, so this third slow verdict
                            // gives up.
                            if (seekCount >= 2) {
                                onStall?.invoke()
                                return
                            }
                            seekCount++
                            var seekTarget = current - 5000L
                            if (seekTarget < 0L) seekTarget = 0L
                            if (seekCount == 1) {
                                player.seekTo(seekTarget)
                            } else {
                                // Second attempt reloads the media before seeking back
                                player.stop()
                                player.setMediaItems(listOf(MediaItem.fromUri(mediaId)))
                                player.prepare()
                                player.seekTo(seekTarget)
                                player.playWhenReady = true
                            }
                            // Forces the next playing tick to take fresh baselines rather than
                            // measure across the seek.
                            lastFrameCount = -1
                        }
                    } else {
                        lastFrameCount = frameCount
                        lastPosition = current
                    }
                } else {
                    lastFrameCount = frameCount
                    lastPosition = current
                }
            } else {
                lastFrameCount = frameCount
                lastPosition = current
            }
        }
    }
}
