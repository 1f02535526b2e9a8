// Stands in for material3's SliderDefaults as a shrunk bag: colors(thumb, activeTrack, inactiveTrack), the others at their defaults.
package app.core

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object SliderStyles {
    @JvmStatic
    fun colors(thumb: Long, activeTrack: Long, inactiveTrack: Long, composer: Composer, mask: Int): SliderColors {
        lateinit var colors: SliderColors
        runComposable(composer) {
            colors = SliderDefaults.colors(thumbColor = Color(thumb.toULong()), activeTrackColor = Color(activeTrack.toULong()),
                inactiveTrackColor = Color(inactiveTrack.toULong()))
        }
        return colors
    }
}
