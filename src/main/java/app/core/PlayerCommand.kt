package app.core

import androidx.media3.common.Player

/**
 * A player button's action: 2 previous item, 3 play/pause, 4 and 5 next item, 6 skip the intro
 * (invoked with the intro's end in milliseconds; without it, a plain call does nothing).
 */
class PlayerCommand(private val player: Player, private val kind: Int) : () -> Unit, (Long) -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> if (player.hasPreviousMediaItem()) player.seekToPreviousMediaItem() else player.seekTo(0L)
            3 -> if (player.isPlaying) player.pause() else {
                if (player.playbackState == Player.STATE_ENDED) player.seekToDefaultPosition()
                player.play()
            }
            4, 5 -> if (player.hasNextMediaItem()) player.seekToNextMediaItem()
        }
    }

    override fun invoke(positionMs: Long) {
        if (kind == 6 && positionMs > 0L) player.seekTo(positionMs) else invoke()
    }
}
