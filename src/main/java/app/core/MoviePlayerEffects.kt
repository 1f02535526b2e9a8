package app.core

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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
 * 1, a click on the related-movies row: that movie played in this player, loaded as the screen's own movie is (eg2,
 * from its start), as the series player's episode row plays the episode clicked (q76);
 * 2, the picture's view for AndroidView: a surface attached to the view model's player (as PlayerViewModel6's
 * ViewModelActionHandler kind 7 makes it);
 * 3, the cast overlay's seek (CastActions.seekTo): the cast session to the position in milliseconds.
 * Kind 0 (the overlay's action at its 21st parameter, which LivePlayerScreen fills with its own view-model handler) is
 * refused: no reading says what it does, and the overlay (al6.c) never calls it.
 */
class gw5(private val vm: PlayerViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        1 -> {
            val movie = arg as Movie
            vm.viewModelScope.launch { eg2(movie.streamId, 0, movie.accountId, movie.containerExtension, null, vm).invoke(this) }
            Unit
        }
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
 * The load effect, keyed on the movie and its container extension, in its account (the screen's second and fourth
 * parameters: every movie route passes them so, PlayerContentLambda's `MoviePlayerScreen(movieId, extension, onBack,
 * accountId, ...)`): the movie's record and stream address from the movie repository in that account (the given
 * extension, else the record's container, mp4 when unknown), then the screen's states: the title (the record's name)
 * and the stream (PlayerViewModel.v, which the source effect loads into the player). An account that gives no
 * address marks the load as failed (PlayerViewModel.P).
 */
class eg2(
    private val movieId: Int,
    private val kind: Int,
    private val accountId: Long,
    private val extension: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val vm: PlayerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val movie = vm.scope.loadRecordById(movieId, accountId)
        vm.playlistState = movie
        vm.x.value = movie?.name
        val url = vm.scope.resolveStreamUrl(movieId, accountId, extension?.ifBlank { null } ?: movie?.containerExtensionOrMp4 ?: "mp4")
        if (url.isEmpty()) {
            vm.P.value = true
            return
        }
        vm.P.value = false
        vm.v.value = url
    }
}

/**
 * Case 28, the related-movies row's flow (flow { } over it): once the screen's movie is loaded (its stream set by
 * the load effect, eg2), the other movies of its category in the active account, newest first, without the movie
 * itself; nothing for a movie without a category.
 */
class pt1(private val vm: PlayerViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    Function2<kotlinx.coroutines.flow.FlowCollector<Any?>, kotlin.coroutines.Continuation<*>, Any?> {
    private val body: suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit = { emitRelated(this) }

    override fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(collector, continuation as kotlin.coroutines.Continuation<Unit>)
    }

    private suspend fun emitRelated(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        vm.v.filterNotNull().first()
        val movie = vm.playlistState ?: return
        val category = movie.categoryId?.toIntOrNull() ?: return
        collector.emit(vm.scope.fetchNumbered(category, listOfNotNull(movie.name)))
    }
}

/**
 * Case 21, automatic subtitles, keyed on readiness, the subtitles switch (PlayerViewModel.q), the automatic flag
 * (PlayerViewModel.m: a preferred subtitle language is set and the switch is on) and the player key: once the player
 * is ready, the first subtitle track of the stream in the preferred language (PlayerViewModel.o) is selected, once
 * per player (the applied flag); the tracks are the stream's as the view model lists them (PlayerViewModel.s), else
 * as mpv lists them. No track in that language leaves the subtitles as they are.
 */
class y9(
    private val readyState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") requestedState: MutableState<Any?>,
    private val appliedState: MutableState<Any?>,
    private val vm: PlayerViewModel,
    private val languageState: MutableState<Any?>,
    private val autoState: MutableState<Any?>,
    private val tracksState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (readyState.value != true || autoState.value != true || appliedState.value == true) return
        val language = languageState.value as? String ?: return
        val listed = (tracksState.value as? List<*>)?.filterIsInstance<TrackInfo>().orEmpty()
        val tracks = listed.ifEmpty { vm.getTracks().filterIsInstance<TrackInfo>() }
        val match = tracks.firstOrNull { it.type == "sub" && it.lang.equals(language, ignoreCase = true) } ?: return
        vm.setSubtitleTrack(match.id)
        appliedState.value = true
    }
}

/**
 * Case 1, keyed on readiness and the player key: which track menus the overlay offers (its subtitles and audio
 * flags, as the series screen's track effect sets them): once the player is ready, whether the stream has subtitle
 * tracks and audio tracks, read from mpv's track list as soon as it lists any (for up to ten seconds).
 */
class qv5(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val readyState: MutableState<Any?>,
    private val subtitlesState: MutableState<Any?>,
    private val audioState: MutableState<Any?>,
    private val vm: PlayerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (readyState.value != true) return
        var tracks = vm.getTracks().filterIsInstance<TrackInfo>()
        var waited = 0
        while (tracks.isEmpty() && waited < 20 && scope.isActive) {
            delay(500L)
            waited++
            tracks = vm.getTracks().filterIsInstance<TrackInfo>()
        }
        subtitlesState.value = tracks.any { it.type == "sub" }
        audioState.value = tracks.any { it.type == "audio" }
    }
}

/**
 * Case 1, keyed on the transform (ImageTransformState's key), the screen's and the video's shape and the player key:
 * the picture's aspect mode on the MPV player, as the player's set-up applies the stored one (PlayerSetupTask: fill
 * stretches, zoom crops, a ratio overrides the video's). The manual frame keeps the aspect, reshapes the video by its
 * width over height scale (from the video's own ratio), zooms by its height scale and pans by its offsets.
 */
class nv5(
    private val transform: ImageTransformState,
    @Suppress("UNUSED_PARAMETER") screenRatio: Float,
    private val videoRatio: Float,
    private val vm: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val player = vm.player ?: return
        val mode = transform.getResizeMode()
        if (mode == AspectRatios.MANUAL) {
            val width = transform.widthScale.floatValue
            val height = transform.heightScale.floatValue
            val aspect = if (videoRatio > 0f && height > 0f) videoRatio * width / height else null
            player.setVideoParams(true, 0.0, aspect, height, transform.offsetX.floatValue, transform.offsetY.floatValue)
        } else {
            player.setVideoParams(mode != AspectRatios.FILL, if (mode == AspectRatios.ZOOM) 1.0 else 0.0,
                AspectRatios.toAspectRatio(mode), 1.0f, 0.0f, 0.0f)
        }
    }
}

/**
 * Playback back from the cast receiver. Case 2 (MoviePlayerScreen, over PlayerViewModel), keyed on the cast
 * connection: while connected the local player is paused and the resume is armed; once the connection ends, the
 * local player goes on from where the receiver was (the last cast position, kept while connected) and plays, once.
 * Case 7 is the same return on the VLC replay screen (PlayerScreenKt).
 */
class w9(
    private val owner: Any,
    private val connectedState: MutableState<Any?>,
    private val resumedState: MutableState<Any?>,
    private val lastPositionState: MutableState<Any?>,
    private val readyState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 7) {
            // The VLC replay screen (SuspendBlock2's index 7): when the cast session ends, playback comes back here from
            // the receiver's position (else the last one kept), resuming if a restart was asked.
            val vlc = owner as VlcPlayerViewModel
            val cast = vlc.mediaState
            if (connectedState.value == true) {
                resumedState.value = true
                return
            }
            if (resumedState.value != true) return
            resumedState.value = false
            cast.clearError()
            val remote = cast.currentPosition
            val position = if (remote > 0L) remote else (lastPositionState.value as? Number)?.toLong() ?: 0L
            vlc.lastPosition = position
            cast.reset()
            if (readyState.value == true) {
                vlc.seekTo(position)
                vlc.mediaPlayer?.play()
            }
            return
        }
        if (kind != 2) throw IllegalArgumentException("w9 case $kind")
        val vm = owner as PlayerViewModel
        if (connectedState.value == true) {
            resumedState.value = false
            vm.pause()
            return
        }
        if (resumedState.value == true || readyState.value != true) return
        val position = (lastPositionState.value as? Number)?.toLong() ?: 0L
        if (position <= 0L) return
        vm.seekTo(position)
        vm.player?.resume()
        resumedState.value = true
    }
}
