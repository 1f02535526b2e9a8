// The ExoPlayer replay screen's effects and callbacks (PlayerUtils2.PlaybackScreen builds them over PlayerViewModel4).
package app.core

import android.app.Activity
import android.app.PictureInPictureParams
import android.os.Build
import android.util.Rational
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

@Suppress("UNCHECKED_CAST")
private fun state(value: Any?) = value as MutableState<Any?>
private fun read(value: Any?): Any? = (value as State<*>).value

/** The programme [start]..[end] (ms, as the replay route passes them) of [streamId]: its address fetched into the view model. */
class StreamLoadEffect(
    private val start: String, private val end: String, private val viewModel: PlayerViewModel4, private val streamId: Int,
    private val accountId: Long, completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int,
) : LiveEffect(completion) {
    override suspend fun run(scope: CoroutineScope) {
        val from = start.toLongOrNull() ?: 0L
        val to = end.toLongOrNull() ?: 0L
        val time = SimpleDateFormat("HH:mm", Locale.getDefault())
        viewModel.pendingVolume = streamId
        if (from > 0L && to > from) viewModel.bufferState.value = time.format(Date(from)) + " - " + time.format(Date(to))
        viewModel.loading.value = true
        val minutes = ((to - from) / 60_000L).coerceAtLeast(1L).toInt()
        val format = viewModel.prefs.streamFormatFlow.first() ?: "ts"
        val url = runCatching {
            viewModel.session.fetchStreamUrl(streamId, from / 1000L, minutes, format, accountId.takeIf { it > 0L }, true)
        }.getOrNull()
        viewModel.errorState.value = url
        viewModel.loading.value = false
    }
}

/** ReplayCoroutine's two cast steps (0: back from a cast session, 1: the address handed to it) over the screen's states. */
class RemoteSessionEffect(
    private val viewModel: PlayerViewModel4, private val first: Any?, private val second: Any?, private val third: Any?,
    completion: Continuation<*>?, private val kind: Int,
) : LiveEffect(completion) {
    private fun value(holder: Any?): MutableValue = holder as? MutableValue ?: object : MutableValue {
        override fun getValue(): Any? = state(holder).value
        override fun setValue(p1: Any?) { state(holder).value = p1 }
    }

    override suspend fun run(scope: CoroutineScope) {
        ReplayCoroutine(viewModel, value(first), value(second), value(third), null, kind).invoke(scope, null)
    }
}

/** Kind 2: the local player pauses while a cast session plays. */
class PlayerStateEffect(private val player: ExoPlayer, private val castActive: Any?, completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    LiveEffect(completion) {
    override suspend fun run(scope: CoroutineScope) {
        if (read(castActive) == true) player.pause()
    }
}

/** Entering picture-in-picture closes the five sheets. */
class PipStateEffect(private val inPip: Boolean, private vararg val sheets: Any?) : LiveEffect(null) {
    override suspend fun run(scope: CoroutineScope) {
        if (inPip) sheets.forEach { if (it is MutableState<*>) state(it).value = false }
    }
}

/** Kind 5: while the cast session plays, its position is kept as the local resume point. */
class RemotePositionEffect(private val remoteActive: Any?, private val remotePosition: Any?, private val resume: Any?, completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int) : LiveEffect(completion) {
    override suspend fun run(scope: CoroutineScope) {
        val position = (read(remotePosition) as Number?)?.toLong() ?: 0L
        if (read(remoteActive) == true && position > 0L) state(resume).value = position
    }
}

/** Kind 3: the stream stops when the screen leaves (the view model releases the player itself). */
class PlayerReleaseEffect(private val player: ExoPlayer, @Suppress("UNUSED_PARAMETER") kind: Int) : ReplayDisposable() {
    override fun start(): Function0<Unit> = { player.stop(); player.clearMediaItems() }
}

/**
 * The player's listener: buffering and end states, the start position recorded, errors shown as [errorText]; an address
 * the server refuses (HTTP 404) hands over to the fallback engine ([onUpdate]).
 */
class PlayerListenerEffect(
    private val player: ExoPlayer, private val controlsVisible: Any?, @Suppress("UNUSED_PARAMETER") inPip: Any?, private val buffering: Any?,
    private val ended: Any?, private val onUpdate: Function0<*>?, private val errorText: String, private val lastPosition: Any?,
    @Suppress("UNUSED_PARAMETER") currentUrl: Any?, private val playerError: Any?,
) : ReplayDisposable() {
    override fun start(): Function0<Unit> {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                state(buffering).value = playbackState == Player.STATE_BUFFERING
                state(ended).value = playbackState == Player.STATE_ENDED
                if (playbackState == Player.STATE_READY) state(playerError).value = null
                if (playbackState == Player.STATE_ENDED) state(controlsVisible).value = true
            }

            override fun onPlayerError(error: PlaybackException) {
                state(lastPosition).value = player.currentPosition
                val status = (error.cause as? HttpDataSource.InvalidResponseCodeException)?.responseCode
                if (status == 404 && onUpdate != null) onUpdate.invoke() else state(playerError).value = errorText
            }
        }
        player.addListener(listener)
        return { player.removeListener(listener) }
    }
}

/** Kind 2: the stream pauses when the app stops (unless in picture-in-picture) and plays again when it starts. */
class LifecycleEffect(@Suppress("UNUSED_PARAMETER") kind: Int, private val owner: LifecycleOwner, @Suppress("UNUSED_PARAMETER") viewModel: PlayerViewModel4,
    private val player: ExoPlayer, private val currentUrl: Any?, private val inPip: Boolean) : ReplayDisposable() {
    override fun start(): Function0<Unit> {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP && !inPip) player.pause()
            if (event == Lifecycle.Event.ON_START && read(currentUrl) != null) player.play()
        }
        owner.lifecycle.addObserver(observer)
        return { owner.lifecycle.removeObserver(observer) }
    }
}

/** Kind 2: the screen's player is released when it leaves for good. */
class ActivityEffect(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") activity: Activity?, private val viewModel: PlayerViewModel4) :
    ReplayDisposable() {
    override fun start(): Function0<Unit> = { viewModel.releasePlayer() }
}

/** Kotlin's Unit as the key of an effect that runs once. */
object UnitKey { val INSTANCE get() = Unit }

/** Kinds 10 (picture-in-picture closed) and 11 (back): the screen is left through [onBack]. */
class ActionPairLambda(@Suppress("UNUSED_PARAMETER") onTrackSelect: Function0<*>, private val onBack: Function0<*>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? = onBack.invoke()
}

/** Kind 8: the activity enters picture-in-picture (16:9). */
class ActivityStateLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val activity: Activity?, private val inPip: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        if (activity == null || Build.VERSION.SDK_INT < 26) return Unit
        if (activity.enterPictureInPictureMode(PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9)).build())) state(inPip).value = true
        return Unit
    }
}

/** 0: the player closed (back); 1 and 2: the cast session left and ended. */
class ActivityViewModelLambda(private val activity: Activity?, private val viewModel: PlayerViewModel4, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind == 0) (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        else if (activity != null) viewModel.config.stopCasting(activity) else viewModel.config.reset()
        return Unit
    }
}

/** Keeps the screen on while composed. */
object ScreenAwake {
    @JvmStatic
    fun keep(composer: Composer, changed: Int) = runComposable(composer) {
        val view = LocalView.current
        androidx.compose.runtime.DisposableEffect(view) {
            view.keepScreenOn = true
            onDispose { view.keepScreenOn = false }
        }
    }
}

/** Modifier.onSizeChanged with the compiled callback (IntSize packed). */
object SizeTracking {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun onSize(modifier: Modifier, listener: Function2<*, *, *>): Modifier = modifier.onSizeChanged { (listener as Function2<Any?, Any?, Any?>).invoke(it, null) }
}

/** Modifier.onGloballyPositioned with the compiled callback. */
object PositionTracking {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun onPositioned(modifier: Modifier, listener: Function2<*, *, *>): Modifier =
        modifier.onGloballyPositioned { (listener as Function2<Any?, Any?, Any?>).invoke(it, null) }
}

/** A press-and-hold on the picture: [active] while held. */
class HoldState(val active: Boolean, val onStart: Function0<Any?>, val onEnd: Function0<Any?>) {
    companion object {
        @JvmStatic
        fun remember(initial: Boolean, composer: Composer): HoldState = composeValue(composer) {
            val held = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(initial) }
            HoldState(held.value, { held.value = true }, { held.value = false })
        }
    }
}

/** The screen's state setters: 2 the picture's visibility, 3 its size (packed), 4 its bounds in the window. */
class ReplayStateSetter(private val target: Any?, private val kind: Int) : Function1<Any?, Any?>, Function2<Any?, Any?, Any?>, kotlin.jvm.internal.FunctionBase<Any?> {
    override val arity get() = 2 // what Kotlin's cast to a two-argument function checks
    override fun invoke(value: Any?): Any? {
        state(target).value = when (kind) {
            3 -> PackedSize.of((value as androidx.compose.ui.unit.IntSize).packedValue)
            4 -> (value as androidx.compose.ui.layout.LayoutCoordinates).boundsInWindow().let {
                android.graphics.Rect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt())
            }
            else -> value
        }
        return Unit
    }
    override fun invoke(value: Any?, unused: Any?): Any? = invoke(value)
}

/** Kind 2: the error cleared and the stream prepared again from where it stopped. */
class ReplayRetryLambda(private val player: ExoPlayer, private val playerError: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        state(playerError).value = null
        player.prepare()
        player.play()
        return Unit
    }
}
