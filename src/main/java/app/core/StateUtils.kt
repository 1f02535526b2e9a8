package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

/**
 * The player screen's state helpers in their compiled form (as PlayerUtils calls them): a flow collected into a
 * snapshot state (Compose's collectAsState, held as the project's MutableValue), and the progress text.
 */
object StateUtils {
    /** The flow's values as a state, starting from a StateFlow's current value. */
    @JvmStatic
    fun collectState(flow: Flow<Any?>, composer: Composer): MutableValue =
        composeValue(composer) { collect(flow, if (flow is StateFlow<Any?>) flow.value else null) }

    /** The flow's values as a state, starting from [initial] (bit 1 of [defaults]: a StateFlow's own value instead). */
    @JvmStatic
    fun collectStateWithDefault(flow: Flow<Any?>, initial: Any?, composer: Composer, changed: Int, defaults: Int): MutableValue =
        composeValue(composer) { collect(flow, if (flow is StateFlow<Any?> && defaults and 1 != 0) flow.value else initial) }

    @androidx.compose.runtime.Composable
    private fun collect(flow: Flow<Any?>, initial: Any?): MutableValue {
        val state = remember(flow) { States.mutable(initial) }
        LaunchedEffect(flow) { flow.collect { state.value = it } }
        return state
    }

    /**
     * The progress text for a display mode: "elapsed_total" gives "elapsed / total", "remaining" the time left
     * (the caller wraps it in progress_remaining_format), "bar_only" no text (null), any other mode (percentage) the
     * share played. No text without a known duration.
     */
    @JvmStatic
    fun formatTime(position: Long, duration: Long, mode: String): String? {
        if (duration <= 0L || mode == "bar_only") return null
        val played = position.coerceIn(0L, duration)
        return when (mode) {
            "elapsed_total" -> clock(played) + " / " + clock(duration)
            "remaining" -> clock(duration - played)
            else -> (played * 100 / duration).toString() + "%"
        }
    }

    private fun clock(millis: Long): String {
        val seconds = millis / 1000
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s) else String.format(Locale.US, "%d:%02d", m, s)
    }
}
