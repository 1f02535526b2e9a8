// Stands in for the player helper PlaybackStateListener calls once playback starts (startPlaybackTracking). Its body is in
// no file of the first commit, and its only path is dead (PlaybackStarter, the one class that builds the listener, is built
// by nothing): it refuses to run, naming the gap.
package app.core;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class PlaybackHelpers {
    private PlaybackHelpers() {
    }

    public static void startPlaybackTracking(MutableState first, boolean firstFlag, boolean secondFlag, CoroutineScope scope,
            MutableState second, MutableState third, MutableState fourth, MutableState fifth, MutableState sixth) {
        throw new UnsupportedOperationException("PlaybackHelpers.startPlaybackTracking: its body is in no file of the first commit");
    }
}
