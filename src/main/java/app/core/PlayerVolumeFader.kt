package app.core

import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackParameters
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.foundation.gestures.PressGestureScope as mv7
import androidx.compose.ui.geometry.Offset as vy6

/** Once the press ends, sets the playback speed back to [volume] if [mutedState] is set. */
class PlayerVolumeFader(
    val player: ExoPlayer,
    val volume: Float,
    val mutedState: MutableState<Boolean>,
) {
    suspend operator fun invoke(density: mv7, position: vy6) {
        density.tryAwaitRelease()
        // Applies only while the flag is set; otherwise the call changes nothing.
        if (mutedState.value) {
            // Only the speed is restored; the current pitch is carried over.
            player.playbackParameters = PlaybackParameters(volume, player.playbackParameters.pitch)
            // Clearing the flag makes a repeated call a no-op until it is set again.
            mutedState.value = false
        }
    }
}
