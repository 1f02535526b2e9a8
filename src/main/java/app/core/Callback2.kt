package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The lambdas R8 merged under this name, picked by kind. Kind 4 draws QueryUtil.MediaToggleButton's radio (first = the
 * colour state, second = the dot radius state): a 2 dp ring of the 20 dp icon, and the dot while its radius is above 0.
 * The other kinds' bodies (kind 3: PlayerStateLambda's feature-check callback) are in no file of the first commit.
 */
class Callback2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : DrawBlock {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            4 -> with(scope) {
                val color = colorOf((first as AnimatedState).value)
                val dotRadius = ((second as AnimatedState).value as Dp)
                val strokeWidth = 2.dp.toPx()
                drawCircle(color, radius = (20.dp / 2).toPx() - strokeWidth / 2, style = Stroke(strokeWidth))
                if (dotRadius > 0.dp) {
                    drawCircle(color, radius = dotRadius.toPx() - strokeWidth / 2, style = Fill)
                }
            }
            else -> throw UnsupportedOperationException("Callback2 kind $kind has no body in the first commit")
        }
    }

    private fun colorOf(value: Any?): Color = when (value) {
        is Color -> value
        is ColorValue -> Color(value.value.toULong())
        else -> Color(value as Long)
    }
}
