// The movie route's ExoPlayer player (the first commit's DrawUtils.drawPlayer, in no file), in its plainest working form, as
// LiveTab.Player plays a channel: the picture and the player's own controls.
package app.core

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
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

/** The movie [movieId] of [accountId] as the movie players load it: its record, and its stream address (the route's [extension], else the record's container, mp4 when unknown). */
internal suspend fun FlowController.movieAddress(movieId: Int, accountId: Long, extension: String?): Pair<Movie?, String> {
    val movie = loadRecordById(movieId, accountId)
    return movie to resolveStreamUrl(movieId, accountId, extension?.ifBlank { null } ?: movie?.containerExtensionOrMp4 ?: "mp4")
}

object ExoMoviePlayer {
    /**
     * The movie [movieId] of [accountId] on the factory's PlayerViewModel3: its stream address as the movie repository
     * builds it becomes the screen's play request, which the first commit's MediaSuspendTask case 9 sets on the screen's
     * ExoPlayer, prepared and played from where the movie's stored progress stands (read as the MPV player reads it,
     * PlayerInitTask). A playback error hands the route to its fallback engine [onEngineSwitch]. When the screen leaves,
     * the first commit's exit (SwitchedLambda 15's PlayerDisposable) saves the movie's progress (PlayerExitCoroutine,
     * as the MPV player's exit does), then the player is released.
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
        // The first commit's flag that keeps the exit from saving; nothing here sets it.
        val saveSkipped = remember { States.mutable(false) }
        LaunchedEffect(movieId, extension, accountId) {
            val (movie, url) = vm.movies.movieAddress(movieId, accountId, extension)
            val saved = movie?.let { m -> vm.repository.repository.movieProgress(m.accountId, m.streamId) }?.takeIf { it.isResumable }?.position ?: 0L
            if (movie != null) vm.open(movie, saved)
            request.value = PlayRequest(url.ifEmpty { null }, saved)
        }
        LaunchedEffect((request.value as PlayRequest).url, player,
            block = MediaSuspendTask(request, vm, player, startedAt, null, 9) as suspend CoroutineScope.() -> Unit)
        DisposableEffect(player) {
            val listener = object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) { onEngineSwitch?.invoke() }
            }
            player.addListener(listener)
            view.player = player
            val exit = SwitchedLambda(context as? Activity, vm, player, saveSkipped, 15).invoke(this) as DisposableEffectResult
            onDispose {
                player.removeListener(listener)
                view.player = null
                exit.dispose()
                player.release()
            }
        }
        AndroidView(PlayerViewLambda(view, 0, 3), Modifier.fillMaxSize())
    }
}
