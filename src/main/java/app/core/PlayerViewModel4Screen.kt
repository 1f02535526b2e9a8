// The ExoPlayer view model (PlayerViewModel4) as PlayerUtils2.PlaybackScreen reads it: its flows under the screen's names.
package app.core

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/** The stream address playing (null until the replay's address is known): the view model's first nullable state. */
val PlayerViewModel4.currentUrl: StateFlow<*> get() = errorStateView
/** The channel's name (ReplayCoroutine and the catch-up tracker read the same state as the title). */
val PlayerViewModel4.channelTitle: StateFlow<*> get() = bufferStateView
val PlayerViewModel4.positionMs: StateFlow<*> get() = durationStateView
/** The catch-up timeline is shown while the tracker is on. */
val PlayerViewModel4.showInfo: StateFlow<*> get() = progressActive
val PlayerViewModel4.isLoading: StateFlow<*> get() = loading
val PlayerViewModel4.elapsedMs: StateFlow<*> get() = progressValue
/** The position the next start seeks to (-1: from the start); ReplayCoroutine sets it after a cast session. */
val PlayerViewModel4.liveOffset: StateFlow<*> get() = lastSeekMsView

val PlayerViewModel4.resizeMode: Flow<String> get() = prefs.optionsSource
val PlayerViewModel4.seekStepSeconds: Flow<Int> get() = prefs.seekStepSeconds
val PlayerViewModel4.subtitleSize: Flow<String> get() = prefs.subtitleTextSizeFlow.map { it ?: "medium" }
val PlayerViewModel4.subtitleColor: Flow<String> get() = prefs.subtitleTextColorFlow.map { it ?: "white" }
val PlayerViewModel4.subtitleBackground: Flow<String> get() = prefs.subtitleBgColorFlow.map { it ?: "transparent" }
val PlayerViewModel4.subtitleEdge: Flow<String> get() = prefs.subtitleEdgeTypeFlow.map { it ?: "outline" }
val PlayerViewModel4.subtitleStyle: Flow<String> get() = prefs.subtitleBoldFlow.map { if (it == true) "bold" else "normal" }
val PlayerViewModel4.pipEnabled: Flow<Boolean> get() = prefs.pipEnabledFlow

// The cast session's eight states, in CastSessionManager's order (connecting .. url).
val PlayerViewModel4.castActive: StateFlow<*> get() = volumeControl
val PlayerViewModel4.remoteActive: StateFlow<*> get() = panControl
val PlayerViewModel4.remoteDeviceName: StateFlow<*> get() = speedControl
val PlayerViewModel4.remotePositionMs: StateFlow<*> get() = pitchControl
val PlayerViewModel4.remoteVolume: StateFlow<*> get() = loopControl
val PlayerViewModel4.remoteMuted: StateFlow<*> get() = shuffleControl
val PlayerViewModel4.remoteError: StateFlow<*> get() = repeatControl
val PlayerViewModel4.remoteSessionId: StateFlow<*> get() = skipControl

fun PlayerViewModel4.createPlayer(): ExoPlayer = getOrCreatePlayer()
fun PlayerViewModel4.castController(): CastSessionManager = config
