/*
 * Polls an ExoPlayer every 2 s while enabled and, once playback looks stuck, sets stalled and
 * stops and releases the player. Ticks where the player is not playing reset every counter, so
 * only playing time counts. samePositionMs grows while the position stays the same, and
 * sameWindowMs while the media item index stays the same. run returns after a stall and otherwise
 * loops until its coroutine is cancelled.
 */
package app.core

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay as pause
import androidx.compose.runtime.MutableState as MutableValue

class PlaybackStallDetector(
    private val player: ExoPlayer,
    private val enabled: MutableValue<Boolean>,
    private val stalled: MutableValue<Boolean>
) {
    suspend fun run() {
        if (!enabled.value) return
        var lastWindowIndex = with(player as ExoPlayer) {
            currentMediaItemIndex
        }
        var lastPosition = player.currentPosition
        var sameWindowMs = 0L
        var samePositionMs = 0L

        while (true) {
            pause(2000L)
            if (!player.isPlaying) {
                lastWindowIndex = with(player as ExoPlayer) {
                    currentMediaItemIndex
                }
                lastPosition = player.currentPosition
                sameWindowMs = 0L
                samePositionMs = 0L
                continue
            }

            val currentWindowIndex = with(player as ExoPlayer) {
                currentMediaItemIndex
            }
            val currentPosition = player.currentPosition

            when {
                // Moving to an earlier item, or to a later one in the else branch, restarts both
                // counters.
                currentWindowIndex < lastWindowIndex -> {
                    lastWindowIndex = currentWindowIndex
                    sameWindowMs = 0L
                    samePositionMs = 0L
                }

                currentWindowIndex == lastWindowIndex -> {
                    sameWindowMs += 2000L
                    // Example: six ticks at the same position give 12000 ms and end the run. Any
                    // movement resets this to 0, while sameWindowMs keeps growing and reaches
                    // 30000 after fifteen ticks on one item.
                    samePositionMs = if (currentPosition == lastPosition) {
                        samePositionMs + 2000L
                    } else {
                        0L
                    }
                    // Recover once the position stalls for 12 s or the index stalls for 30 s
                    if (samePositionMs >= 12000L ||
                        sameWindowMs >= 30000L) {
                        stalled.value = true
                        with(player as ExoPlayer) {
                            stop()
                            release()
                            setPlayWhenReady(true)
                        }
                        return
                    }
                    lastWindowIndex = currentWindowIndex
                }

                else -> {
                    lastWindowIndex = currentWindowIndex
                    sameWindowMs = 0L
                    samePositionMs = 0L
                }
            }

            // The position is updated on every playing tick, so the next check compares only the
            // last 2 s.
            lastPosition = currentPosition
        }
    }
}
