package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * MoviePlayerScreen's (PlayerUtils5) effects over its view model (PlayerViewModel), as the screen launches them
 * (LaunchedEffect blocks; their case number as the screen passes it).
 */

/**
 * Case 22, keyed on readiness and the seek target (PlayerViewModel.B): once the player is ready, the stored
 * position is sought once (the applied flag, reset with the player key, keeps it to one seek); 0 means none.
 */
class x9(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val readyState: MutableState<Any?>,
    private val seekTargetState: MutableState<Any?>,
    private val seekAppliedState: MutableState<Any?>,
    private val vm: PlayerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (readyState.value != true || seekAppliedState.value == true) return
        val target = (seekTargetState.value as? Number)?.toLong() ?: 0L
        if (target <= 0L) return
        vm.seekTo(target)
        seekAppliedState.value = true
    }
}

/**
 * Case 16, launched once: waits until the screen's player reports itself ready (mpv created, a file loaded) and
 * marks the screen ready, which the seek, subtitle and track effects wait for.
 */
class di3(
    private val kind: Int,
    private val vm: PlayerViewModel,
    private val readyState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive && readyState.value != true) {
            if (vm.player?.isReady() == true) {
                readyState.value = true
                return
            }
            delay(250L)
        }
    }
}

/**
 * MoviePlayerScreen's one-argument actions over its view model:
 * 2, the picture's view for AndroidView: a surface attached to the view model's player (as PlayerViewModel6's
 * ViewModelActionHandler kind 7 makes it);
 * 3, the cast overlay's seek (CastActions.seekTo): the cast session to the position in milliseconds.
 * Kinds 0 (the overlay's action at its 21st parameter, which LivePlayerScreen fills with its own view-model handler)
 * and 1 (a click on the related-movies row) are refused: no reading says what they do.
 */
class gw5(private val vm: PlayerViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        2 -> PlayerSurfaceView(arg as android.content.Context).also { it.setPlayer(vm.getOrCreatePlayer()) }
        3 -> {
            vm.streamResolver.seekTo((arg as Number).toLong())
            Unit
        }
        else -> throw UnsupportedOperationException("MoviePlayerScreen action $kind")
    }
}

/**
 * MoviePlayerScreen's cast actions with the activity: 0, the connection banner's disconnect (the session ends);
 * 1 and 2, the cast button of the cast overlay and of the player overlay (both at the overlay's 37th parameter,
 * after the connected flag): the Cast dialog, the controller while connected, else the receiver chooser. Without an
 * activity (a context that is none) nothing happens.
 */
class ew5(private val activity: android.app.Activity?, private val vm: PlayerViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val host = activity ?: return
        when (kind) {
            0 -> vm.streamResolver.stopCasting(host)
            else -> vm.streamResolver.showTrackDialog(host)
        }
    }
}

/**
 * The load effect, keyed on the movie and its title: the movie's record and stream address from the movie
 * repository (the active account; the record's container, mp4 when unknown), then the screen's states: the title
 * (the record's name without one), the stream (PlayerViewModel.v, which the source effect loads into the player),
 * and the resume position as the seek target once the player is ready (x9). An account that gives no address marks
 * the load as failed (PlayerViewModel.P).
 */
class eg2(
    private val movieId: Int,
    private val kind: Int,
    private val resumePosition: Long,
    private val title: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val vm: PlayerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val movie = vm.scope.loadRecordById(movieId, null)
        vm.playlistState = movie
        vm.x.value = title ?: movie?.name
        val url = vm.scope.resolveStreamUrl(movieId, null, movie?.containerExtensionOrMp4 ?: "mp4")
        if (url.isEmpty()) {
            vm.P.value = true
            return
        }
        vm.P.value = false
        if (resumePosition > 0L) vm.B.value = resumePosition
        vm.v.value = url
    }
}
