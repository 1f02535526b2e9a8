// The progress bar's own lambdas (PlaybackProgressContent): the floating time label and the slider's change handlers.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The label over the played position (kind 0): the time of [time] in a dark rounded box. */
class TimeLabelContent(val kind: Int, val time: Long) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runComposable(composer as Composer) {
            Box(Modifier.background(Color.Black.copy(alpha = 0.7f), RoundedCornerShape(6.dp)).padding(horizontal = 8.dp, vertical = 4.dp)) {
                Text(formatTime(time), color = Color.White, fontSize = 12.sp)
            }
        }
        return Unit
    }

    companion object {
        /** m:ss, or h:mm:ss from an hour on, of [ms] (below zero as zero). */
        @JvmStatic
        fun formatTime(ms: Long): String {
            val total = (ms / 1000L).coerceAtLeast(0L)
            val h = total / 3600
            val m = total % 3600 / 60
            val s = total % 60
            return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
        }
    }
}

/** The slider's change: the dragged value is kept in [state] and handed to [onValueChange]. */
class ValueChangeHandler(val onValueChange: Function1<Any?, Any?>, val state: ProgressState, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.setProgress((value as Number).toFloat())
        return onValueChange(value)
    }
}

/** The end of a drag: [onValueChangeFinished] gets the value last kept in [state]. */
class ValueChangeFinishedHandler(val kind: Int, val onValueChangeFinished: Function1<Any?, Any?>, val state: ProgressState) : () -> Any? {
    override fun invoke(): Any? = onValueChangeFinished(state.floatValue)
}
