// Stands in for media3's Player.Listener under the shrunk name the app's R8 build gave it (bm7), with the two callbacks
// PlaybackStateListener overrides under their shrunk names: p = onPlaybackStateChanged, K = onIsPlayingChanged.
package app.core;

import androidx.media3.common.Player;

public interface bm7 extends Player.Listener {
    /** onPlaybackStateChanged under its shrunk name. */
    default void p(int playbackState) {
    }

    /** onIsPlayingChanged under its shrunk name. */
    default void K(boolean isPlaying) {
    }

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        p(playbackState);
    }

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        K(isPlaying);
    }
}
