package app.core;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * A view model that owns an ExoPlayer (PlayerViewModel4): what its audio-focus listener (AudioFocusListener) pauses on
 * a loss of focus and plays again on a gain.
 */
public interface ExoPlayerOwner {
    /** The current player, or null before one is built or after it is released. */
    ExoPlayer currentExoPlayer();
}
