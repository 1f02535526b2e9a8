package app.core;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * The lifecycle observer PlayerAction cases 0, 2 and 3 register for the player screens (kind 0, 1, 2 for the three
 * view models): a PlayerLifecycleObserver whose enabled flag is the background playback setting, so that a stop
 * leaves the player running when it is on.
 */
public final class IptvPlaybackObserver extends PlayerLifecycleObserver {
    public IptvPlaybackObserver(Object viewModel, boolean backgroundPlay, ExoPlayer player, MutableState state, int kind) {
        super(viewModel, backgroundPlay, player, state, kind);
    }
}
