// Stands in for a shrunk material3 bag: the indeterminate CircularProgressIndicator, given its colours as
// packed longs and a mask of the arguments left at their defaults (modifier, color, strokeWidth, trackColor,
// strokeCap, gapSize), and the determinate LinearProgressIndicator (d).
package app.core

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object nz7 {
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        runComposable(composer) {
            CircularProgressIndicator(
                modifier = if (dflt(0) || modifier == null) Modifier else modifier,
                color = if (dflt(1)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                strokeWidth = if (dflt(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if (dflt(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                strokeCap = if (dflt(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) {
                    1 -> StrokeCap.Round
                    2 -> StrokeCap.Square
                    else -> StrokeCap.Butt
                },
            )
        }
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator), its
     *  colours as packed longs; a null stop indicator draws the default one. */
    @JvmStatic
    fun d(progress: Function0<Float>, modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
          drawStopIndicator: (androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit)?, composer: Composer, changed: Int) {
        val cap = when (strokeCap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }
        runComposable(composer) {
            if (drawStopIndicator != null) {
                LinearProgressIndicator(progress, modifier, Color(color.toULong()), Color(trackColor.toULong()), cap, gapSize.dp, drawStopIndicator)
            } else {
                LinearProgressIndicator(progress, modifier, Color(color.toULong()), Color(trackColor.toULong()), cap, gapSize.dp)
            }
        }
    }
}
