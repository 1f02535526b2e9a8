// The movie route's VLC player (the first commit's movie overload of PlayerScreen.PlayerContent, in no file), in its
// plainest working form over the first commit's VLC screen (PlayerScreenKt.PlayerScreen, the replay's) and its view model.
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

object VlcMoviePlayer {
    /**
     * The movie [movieId] of [accountId] on the factory's VlcPlayerViewModel: its name and stream address, as the movie
     * route's view model's movie repository builds them, become the VLC screen's title and address, which the screen
     * plays, or, where libVLC cannot start (its native part absent), shows libVLC's failure with its retry. That failure
     * hands the route on ([onSwitch]) to the engine after VLC in the stored fallback chain, if any, once VLC was given the
     * movie (the hand-on leaves this screen, which would cut the look-up off).
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(movieId: Int, extension: String, accountId: Long, onBack: Function0<*>, onSwitch: Function1<*, *>) {
        val route = routeViewModel<PlayerViewModel>()
        val vm = routeViewModel<VlcPlayerViewModel>()
        val given = remember(movieId, extension, accountId) { mutableStateOf(false) }
        LaunchedEffect(movieId, extension, accountId) {
            val (movie, url) = route.scope.movieAddress(movieId, accountId, extension)
            vm.programTitle.value = movie?.name
            vm.streamUrl.value = url.ifEmpty { null }
            given.value = true
        }
        val chain by route.urlFlow.collectAsState()
        val error by vm.playerError.collectAsState()
        val next = nextEngine(chain)
        LaunchedEffect(error, next, given.value) {
            if (given.value && error != null && next != null) (onSwitch as Function1<Any?, Any?>).invoke(next)
        }
        PlayerScreenKt.PlayerScreen(movieId, "", "", "", "", accountId, onBack, onBack, vm, onSwitch, currentComposer, 0)
    }

    /** The engine after VLC in the fallback chain ("exo,vlc,mpv"): MPV where it follows VLC (ExoPlayer heads the chain, so it is not handed back to). */
    private fun nextEngine(chain: String?): String? =
        chain?.split(',')?.map { it.trim().lowercase() }?.dropWhile { it != "vlc" }?.drop(1)?.firstOrNull { it == "mpv" }
}
