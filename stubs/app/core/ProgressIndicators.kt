// Stands in for the shrunk name of material3's indeterminate CircularProgressIndicator, whose JVM name (Dp
// and Color parameters) Java can't call: hands on to the real indicator with the same parameters and
// defaults (a stroke cap given as 0 butt, 1 round, 2 square).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object ProgressIndicators {
    @JvmStatic
    @Composable
    fun circular(
        modifier: Modifier? = Modifier,
        color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
        strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
        trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
        strokeCap: Int = -1,
        gapSize: Float = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize.value
    ) {
        CircularProgressIndicator(
            modifier ?: Modifier,
            Color(color.toULong()),
            strokeWidth.dp,
            Color(trackColor.toULong()),
            when (strokeCap) {
                0 -> StrokeCap.Butt
                1 -> StrokeCap.Round
                2 -> StrokeCap.Square
                else -> ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
            },
            gapSize.dp
        )
    }

    /** The determinate LinearProgressIndicator: [progress] yields a Float in 0..1; no stop indicator when none is given. */
    @JvmStatic
    @Composable
    fun linear(progress: Function0<*>, modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: Any?) {
        LinearProgressIndicator(
            progress = { (progress.invoke() as Number).toFloat() },
            modifier = modifier,
            color = Color(color.toULong()),
            trackColor = Color(trackColor.toULong()),
            strokeCap = when (strokeCap) {
                1 -> StrokeCap.Round
                2 -> StrokeCap.Square
                else -> StrokeCap.Butt
            },
            gapSize = gapSize.dp,
            drawStopIndicator = {},
        )
    }

    /**
     * material3's Slider over [valueRange] (a PointF2), calling [onValueChange] (a Function1 of the new Float); bit 3 of
     * [defaults] leaves it enabled, as the compiled call's default does; no colours: the theme's.
     */
    @JvmStatic
    fun slider(
        value: Float, onValueChange: Any, modifier: Modifier?, enabled: Boolean, valueRange: PointF2, onValueChangeFinished: Any?,
        colors: AnimatedColor?, interactionSource: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val onChange = onValueChange as Function1<Float, Unit>
        val isEnabled = if (defaults and 8 != 0) true else enabled
        val finished = onValueChangeFinished as Function0<Unit>?
        runComposable(composer) {
            if (colors != null) {
                androidx.compose.material3.Slider(value = value, onValueChange = onChange, modifier = modifier ?: Modifier, enabled = isEnabled, valueRange = valueRange, steps = 0, onValueChangeFinished = finished, colors = colors.colors)
            } else {
                androidx.compose.material3.Slider(value = value, onValueChange = onChange, modifier = modifier ?: Modifier, enabled = isEnabled, valueRange = valueRange, steps = 0, onValueChangeFinished = finished)
            }
        }
    }
}
