// Stands in for material3's Slider, SliderDefaults.colors and Switch, and foundation's arrangement alignment, under the settings rows' shrunk names.
package app.core

import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** SliderDefaults: colors(thumb, activeTrack, inactiveTrack); [mask] bits 2 and 3 leave the inactive track at its default. */
object SliderStyle {
    @JvmStatic
    fun colors(thumb: Long, activeTrack: Long, inactiveTrack: Long, composer: Composer, mask: Int): SliderPalette {
        lateinit var colors: SliderColors
        runComposable(composer) {
            colors = if (mask and 12 == 12) SliderDefaults.colors(thumbColor = Color(thumb.toULong()), activeTrackColor = Color(activeTrack.toULong()))
            else SliderDefaults.colors(thumbColor = Color(thumb.toULong()), activeTrackColor = Color(activeTrack.toULong()),
                inactiveTrackColor = Color(inactiveTrack.toULong()))
        }
        return SliderPalette(colors)
    }
}

/** A slider's colours (SliderColors). */
class SliderPalette(@JvmField val colors: SliderColors)

/** A slider's value range. */
class SliderRange(start: Float, end: Float) : ClosedFloatingPointRange<Float> by start.rangeTo(end)

object SliderView {
    /** Slider(value, onValueChange, modifier, enabled, range, colors) with steps 0; [defaults] bit 3: enabled. */
    @JvmStatic
    fun slider(value: Float, onValueChange: Function1<Any?, *>, modifier: Modifier?, enabled: Boolean, range: SliderRange, onFinished: Function0<*>?,
        colors: SliderPalette?, source: Any?, composer: Composer, changed: Int, defaults: Int) {
        runComposable(composer) {
            Slider(value, { onValueChange.invoke(it) }, modifier ?: Modifier, defaults and 8 != 0 || enabled, range, 0,
                onFinished?.let { { it.invoke() } }, colors?.colors ?: SliderDefaults.colors())
        }
    }
}

object SwitchKt {
    /** Switch(checked, onCheckedChange, modifier, enabled, colors); [defaults] bit 3: enabled. */
    @JvmStatic
    fun toggle(checked: Boolean, onCheckedChange: Function1<Any?, *>, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Composer,
        changed: Int, defaults: Int) {
        runComposable(composer) {
            Switch(checked, { onCheckedChange.invoke(it) }, modifier ?: Modifier, enabled = defaults and 8 != 0 || enabled)
        }
    }
}

/** The arrangement's group alignment (Arrangement.spacedBy's start placement). */
class HorizontalAligner
