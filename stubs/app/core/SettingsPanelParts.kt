// Stands in for the compiled Compose pieces that the player settings panels (PlayerSettingsKt2) call under shrunk
// names whose JVM forms Java can't name (Color, Dp and range parameters): material3's Slider with its colours, a
// slider's value range, a gradient brush from colour boxes, and the panels' small content lambdas (the lists' scroll
// hints, the subtitle result's download button). Each hands on to the real one.
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A slider's value range, from [start] to [endInclusive] (the code builds it as PointF2(start, end)). */
class PointF2(start: Float, end: Float) : ClosedFloatingPointRange<Float> by start.rangeTo(end)

/** material3's SliderColors, as SliderDefaults.colors made them (ColorAnimator.colors). */
class AnimatedColor(@JvmField val colors: SliderColors)

/** SliderDefaults.colors under its shrunk name: the thumb and active-track colours (0: the default tick colour). */
object ColorAnimator {

    @JvmStatic
    fun colors(thumbColor: Long, activeTrackColor: Long, activeTickColor: Long, composer: Composer, changed: Int): AnimatedColor =
        composeValue(composer) {
            if (activeTickColor == 0L) {
                AnimatedColor(SliderDefaults.colors(thumbColor = Color(thumbColor.toULong()), activeTrackColor = Color(activeTrackColor.toULong())))
            } else {
                AnimatedColor(
                    SliderDefaults.colors(
                        thumbColor = Color(thumbColor.toULong()), activeTrackColor = Color(activeTrackColor.toULong()),
                        activeTickColor = Color(activeTickColor.toULong()),
                    )
                )
            }
        }
}

/** Brush.Companion under the shrunk name some screens read it by (GradientBrush.Companion). */
object GradientBrush {
    @JvmField val Companion: BrushFactory = BrushFactory()

    object Brush {
        @JvmField val Companion: BrushFactory = GradientBrush.Companion
    }
}

/** The gradient maker of the Brush companion: a sweep gradient through the boxed colours around [center] (packed Offset; 0: the centre). */
class BrushFactory : GradientFactory {
    companion object {
        @JvmStatic
        fun gradient(factory: Any?, colors: List<ColorConstants>, center: Long, mask: Int): Brush =
            Brush.sweepGradient(colors.map { Color(it.value.toULong()) }, if (center == 0L) Offset.Unspecified else Offset(center))
    }
}

object SettingsPanelParts {
    private val up: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null, modifier = Modifier.fillMaxWidth(), tint = Color(Colors.textPrimary.toULong()))
    }
    private val down: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null, modifier = Modifier.fillMaxWidth(), tint = Color(Colors.textPrimary.toULong()))
    }
    private val download: @Composable () -> Unit = {
        Icon(Icons.Filled.Download, contentDescription = null, tint = Color(Colors.textPrimary.toULong()))
    }

    @JvmField val scrollUp = ClientConfig(up, true, 1_845_103_001)
    @JvmField val scrollDown = ClientConfig(down, true, 1_845_103_002)
    @JvmField val downloadButton = ClientConfig(download, true, 1_845_103_003)
}
