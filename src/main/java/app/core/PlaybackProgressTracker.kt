/*
 * Polls playback every 200 ms while the scope is active and writes position, duration, buffered
 * position and playing state into Compose state holders. Nothing is written while isSeeking is
 * true, so values set during a seek stay untouched. On each tick one source is used, in priority
 * order: an external PlayerBridge if present, then a manual position, then the ExoPlayer. Only the
 * bridge branch updates isPlaying.
 */
package app.core

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PlaybackProgressTracker(
    private val externalSource: MutableState<PlayerBridge?>,
    private val useManualPosition: Boolean,
    private val knownDuration: Long,
    private val manualPosition: MutableState<Long>,
    private val player: ExoPlayer,
    private val isSeeking: MutableState<Boolean>,
    private val position: MutableLongState,
    private val duration: MutableLongState,
    private val bufferedPosition: MutableLongState,
    private val isPlaying: MutableState<Boolean>,
    private val startOffset: MutableLongState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            if (!isSeeking.value) {
                val source = externalSource.value
                if (source != null) {
                    var currentPosition = source.position()
                    // Negative bridge positions are clamped to 0, and a negative bridge duration
                    // also falls back to 0.
                    if (currentPosition < 0L) {
                        currentPosition = 0L
                    }
                    position.longValue = currentPosition
                    var total = 0L
                    val sourceDuration = source.duration()
                    if (sourceDuration >= 0L) {
                        total = sourceDuration
                    }
                    duration.longValue = total
                    bufferedPosition.longValue = position.longValue
                    isPlaying.value = source.isPlaying()
                } else if (useManualPosition) {
                    duration.longValue = knownDuration
                    position.longValue = manualPosition.value
                    bufferedPosition.longValue = manualPosition.value
                } else {
                    val currentPosition = player.currentPosition
                    // With a positive known duration, positions are relative to startOffset and
                    // clamped to [0, knownDuration]. For example, offset 5000, current 12000 and
                    // duration 60000 give a position of 7000.
                    if (knownDuration > 0L) {
                        duration.longValue = knownDuration
                        // Remember where the stream started so positions are shown relative to it
                        if (startOffset.longValue < 0L && currentPosition >= 0L && player.playbackState != Player.STATE_IDLE) {
                            startOffset.longValue = currentPosition
                        }
                        // While startOffset is still negative, position and buffered position keep
                        // their previous values.
                        if (startOffset.longValue >= 0L) {
                            position.longValue = (currentPosition - startOffset.longValue).coerceIn(0L, knownDuration)
                            bufferedPosition.longValue = (player.bufferedPosition - startOffset.longValue).coerceIn(0L, knownDuration)
                        }
                    } else {
                        // Without a known duration, the player's values are copied unclamped,
                        // including C.TIME_UNSET before the duration is known.
                        position.longValue = currentPosition
                        duration.longValue = player.duration
                        bufferedPosition.longValue = player.bufferedPosition
                    }
                }
            }
            // The delay also runs on seek ticks, so updates resume within 200 ms after isSeeking
            // clears.
            delay(200L)
        }
    }
}
