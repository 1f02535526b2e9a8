// The player's edge-swipe entry (the first commit's is in no file): its states, SwipeAdjustCoroutine run on each gesture over the screen's root modifier, the brightness/volume label, and FeedbackTextCoroutine that hides it.
package app.core

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Hides the swipe label a moment after the last adjustment (kinds 2 and 8). */
@Suppress("UNCHECKED_CAST")
class FeedbackTextCoroutine(private val text: MutableState<Any?>, completion: Any?, private val kind: Int) :
    kotlin.jvm.functions.Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        delay(1_000L)
        text.value = null
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(p1, p2)
}

/** One player screen's swipe states: [controlsVisible] is hidden when a swipe takes over; [mode] 0 is the replay (ExoPlayer) screen, 1 the movie screen. */
class EdgeSwipe(activity: Activity?, controlsVisible: MutableState<Any?>, scope: CoroutineScope, context: Context, mode: Int) {
    private val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    val brightness = mutableFloatStateOf(activity?.window?.attributes?.screenBrightness?.takeIf { it >= 0f } ?: 0.5f)
    val volume = mutableFloatStateOf(if (max > 0) audio.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / max else 0f)
    val label = mutableStateOf<Any?>(null)
    private val hideJob = mutableStateOf<Any?>(null)
    private val labelJob = mutableStateOf<Any?>(null)

    @Suppress("UNCHECKED_CAST")
    private val gesture = { s: Any?, c: Any? ->
        SwipeAdjustCoroutine(activity, max, audio, scope, controlsVisible, hideJob, brightness, label, volume, labelJob, null, mode)
            .invoke(cea(s as AwaitPointerEventScope), c)
    } as suspend AwaitPointerEventScope.() -> Unit

    fun modifier(base: Modifier): Modifier = base.pointerInput(this) { awaitEachGesture(gesture) }

    companion object {
        @JvmStatic
        fun state(activity: Activity?, controlsVisible: MutableState<Any?>, mode: Int, composer: Composer): EdgeSwipe = composeValue(composer) {
            val scope = rememberCoroutineScope()
            val context = LocalContext.current
            remember { EdgeSwipe(activity, controlsVisible, scope, context, mode) }
        }

        /** The label over the player while a swipe adjusts: "brightness" or "volume" and the level. */
        @JvmStatic
        fun label(swipe: EdgeSwipe, composer: Composer) = runComposable(composer) {
            val text = swipe.label.value as String?
            if (text != null) {
                val level = if (text == "brightness") swipe.brightness.floatValue else swipe.volume.floatValue
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(Modifier.background(Color(0x99000000)).padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(text, color = Color.White)
                        Text("${(level * 100).toInt()}%", color = Color.White)
                    }
                }
            }
        }
    }
}
