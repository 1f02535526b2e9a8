package app.core

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/*
 * The small callbacks of the movie player screen (PlayerUtils5.MoviePlayerScreen), in the merged form it builds them
 * (one class a shape, its case chosen by a number).
 */

/** The video surface's measured size into the screen's size state (kind 27; Modifier.onSizeChanged's callback). */
class m95(private val state: MutableState<IntSize>, private val kind: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        state.value = size
    }
}

/** The pinch zoom applied to the video surface's layer (kind 1): the scale on both axes, and the pan offsets. */
class jv5(
    private val scale: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val kind: Int
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.scaleX = scale.floatValue
        layer.scaleY = scale.floatValue
        layer.translationX = offsetX.floatValue
        layer.translationY = offsetY.floatValue
    }
}

/** The view model's close request (kind 0): once it reads true, the screen goes back. */
class iw5(
    private val onBack: Function0<Unit>,
    private val closeRequest: MutableState<Boolean?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (closeRequest.value == true) {
            onBack()
        }
    }
}

/** The menus the cast overlay opens over the remote playback (the series screen's CastMenu). */
enum class fo0 {
    SUBTITLES,
    AUDIO,
    QUALITY
}

/**
 * The movie screen's state setters: 16, 17 and 18 open the subtitle, audio and quality menu (the overlay's three
 * menu buttons), 19 closes the open menu, 20 opens the review dialog (the overlay's review button; the series
 * screen's openReview) and 22 closes it, 21 flips its flag (the overlay's toggle).
 */
class hv5(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            16 -> state.value = fo0.SUBTITLES
            17 -> state.value = fo0.AUDIO
            18 -> state.value = fo0.QUALITY
            19 -> state.value = null
            20 -> state.value = true
            21 -> state.value = state.value != true
            else -> state.value = false
        }
    }
}

/**
 * The remote playback's controls as the cast overlay calls them (the series screen's CastActions): play, pause, back
 * and forward by the seek step (MoviePlayerActions 5-8, the cast twins of the PiP window's play, pause, rewind, forward), and a seek
 * to a position in milliseconds.
 */
open class jo0(
    @JvmField val play: Function0<*>,
    @JvmField val pause: Function0<*>,
    @JvmField val rewind: Function0<*>,
    @JvmField val forward: Function0<*>,
    @JvmField val seekTo: Function1<*, *>
)

/** Entering picture-in-picture closes the review dialog (kind 0): the small window shows the video alone. */
class jw5(
    private val inPip: Boolean,
    private val reviewVisible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (inPip) {
            reviewVisible.value = false
        }
    }
}

/**
 * The player screens' zoom reset (the overlay's reset action: movie kind 3, live kind 10, series kind 11): the video
 * goes back to its own size, unpanned.
 */
class uf5(
    private val scale: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        scale.floatValue = 1f
        offsetX.floatValue = 0f
        offsetY.floatValue = 0f
    }
}

/**
 * While the cast session is connected, the last known position follows the remote playback's position, so that the
 * local player can take up from there when the session ends (movie kind 2, series kind 10). The live screen's kind 9
 * (its reconnect delay) is not written: no reading of it says what it records.
 */
class pr5(
    private val connected: State<Any?>,
    private val position: State<Any?>,
    private val lastPosition: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2, 9, 10 -> if (connected.value == true) {
                val now = (position.value as? Number)?.toLong() ?: 0L
                if (now > 0L) {
                    lastPosition.value = now
                }
            }
        }
    }
}

/**
 * The cast overlay's player (MoviePlayerScreen builds it from the cast actions and the cast position): the overlay's
 * controls act on the remote playback. Seeks go to the receiver; pause is the cast pause; the receiver's tracks and
 * subtitles are chosen in the Cast dialog, so there are none here; the duration is not known to it (0).
 */
open class tn0(private val actions: jo0, private val position: StateFlow<*>) : MpvPlayerControls {
    /** The series screen's form (PlayerScreen names it CastController): no cast position is handed in, so it reads 0. */
    constructor(actions: jo0) : this(actions, kotlinx.coroutines.flow.MutableStateFlow(0L))

    @Suppress("UNCHECKED_CAST")
    override fun seekTo(positionMs: Long) {
        (actions.seekTo as Function1<Any?, Any?>).invoke(positionMs)
    }

    override fun seekRelative(deltaMs: Long) = seekTo((getPosition() + deltaMs).coerceAtLeast(0L))

    override fun pause() {
        actions.pause.invoke()
    }

    override fun play() {
        actions.play.invoke()
    }

    override fun addSubtitle(url: String, label: String?, forced: Boolean) {}

    override fun getSubtitles(): List<ExternalSubtitle> = emptyList()

    override fun getTracks(): List<Any> = emptyList()

    override fun getAudioTrack(): Int? = null

    override fun getVideoTrack(): Int? = null

    override fun setAudioTrack(id: Int?) {}

    override fun setSubtitleTrack(id: Int?) {}

    override fun setTimeOffset(milliSeconds: Long) {}

    override fun setPlaybackSpeed(speed: Long) {}

    override fun getPosition(): Long = (position.value as? Number)?.toLong() ?: 0L

    override fun getDuration(): Long = 0L

    @Suppress("UNCHECKED_CAST")
    override fun getStateFlow(): StateFlow<Long> = position as StateFlow<Long>
}

/**
 * The series screen's (PlayerScreen) state setters, the twins of the movie screen's hv5: 7, 8 and 9 open the cast
 * overlay's subtitle, audio and quality menu, 11 closes it; 10 and 13 show the episode list, 16 hides it; 14 shows
 * the subtitle search dialog (the screen's "review" dialog), 17 hides it; 12 dismisses the status line; 15 flips
 * the controls lock.
 */
class u66(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            3, 7 -> fo0.SUBTITLES
            4, 8 -> fo0.AUDIO
            5, 9 -> fo0.QUALITY
            6, 11 -> null
            10, 12, 13, 14 -> true
            15 -> state.value != true
            else -> false
        }
    }
}
