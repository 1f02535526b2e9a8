// The movie route's ExoPlayer player (the first commit's DrawUtils.drawPlayer, in no file), in its plainest working form, as
// LiveTab.Player plays a channel: the picture and the player's own controls.
package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.CoroutineScope

object ExoMoviePlayer {
    /**
     * The movie [movieId] of [accountId] on the factory's PlayerViewModel3: its stream address as the movie repository
     * builds it (FlowController.resolveStreamUrl with the route's extension, else the record's container) becomes the
     * screen's play request, which the first commit's MediaSuspendTask case 9 sets on the screen's ExoPlayer, prepared and
     * played. A playback error hands the route to its fallback engine [onEngineSwitch]; the player is released when the
     * screen leaves.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(movieId: Int, extension: String, accountId: Long, onEngineSwitch: Function0<*>?) {
        val vm = routeViewModel<PlayerViewModel3>()
        val context = LocalContext.current
        val player = remember(vm) { ExoPlayer.Builder(context).build() }
        val view = remember { PlayerView(context) }
        val request = remember { States.mutable(PlayRequest(null, 0L)) }
        val startedAt = remember { States.mutable(0L) }
        LaunchedEffect(movieId, extension, accountId) {
            val movie = vm.movies.loadRecordById(movieId, accountId)
            val url = vm.movies.resolveStreamUrl(movieId, accountId, extension.ifBlank { null } ?: movie?.containerExtensionOrMp4 ?: "mp4")
            request.value = PlayRequest(url.ifEmpty { null }, 0L)
        }
        LaunchedEffect((request.value as PlayRequest).url, player,
            block = MediaSuspendTask(request, vm, player, startedAt, null, 9) as suspend CoroutineScope.() -> Unit)
        DisposableEffect(player) {
            val listener = object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) { onEngineSwitch?.invoke() }
            }
            player.addListener(listener)
            view.player = player
            onDispose {
                player.removeListener(listener)
                view.player = null
                vm.releasePlayer()
                player.release()
            }
        }
        AndroidView(PlayerViewLambda(view, 0, 3), Modifier.fillMaxSize())
    }
}
