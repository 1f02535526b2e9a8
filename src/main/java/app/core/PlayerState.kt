package app.core

import androidx.media3.exoplayer.ExoPlayer
import java.util.Collections
import java.util.WeakHashMap

/**
 * The player as the stall detector sees it: the real ExoPlayer, with the calls it makes written
 * as extensions (window index, stop, release, and a recovering mark the owner can read back).
 */
typealias PlayerState = ExoPlayer

/** The window the player is in, as read by refreshPlaybackInfo. */
class PlaybackWindowInfo(val windowIndex: Int)

private val windowInfos: MutableMap<ExoPlayer, PlaybackWindowInfo> = Collections.synchronizedMap(WeakHashMap())
private val recoveringPlayers: MutableSet<ExoPlayer> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

/** Reads the current window index; playbackInfo then returns it (null before the first read). */
fun ExoPlayer.refreshPlaybackInfo() {
    windowInfos[this] = PlaybackWindowInfo(currentMediaItemIndex)
}

val ExoPlayer.playbackInfo: PlaybackWindowInfo? get() = windowInfos[this]

fun ExoPlayer.stopPlayback() = stop()

fun ExoPlayer.releasePlayer() = release()

fun ExoPlayer.setRecovering(recovering: Boolean) {
    if (recovering) recoveringPlayers.add(this) else recoveringPlayers.remove(this)
}

val ExoPlayer.isRecovering: Boolean get() = this in recoveringPlayers
