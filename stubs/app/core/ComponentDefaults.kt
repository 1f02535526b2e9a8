// Stands in for material3's FilterChipDefaults.filterChipColors under the shrunk name the settings lambdas call it
// by, with packed colour longs (0 leaves a colour at its default): container, selected container, selected label,
// label.
package app.core

import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object ComponentDefaults {
    /** SettingsLambda kind 3's event modifier (no file builds that kind): refuses to run. */
    @JvmStatic
    fun onEvent(modifier: androidx.compose.ui.Modifier, callback: Function1<*, *>): androidx.compose.ui.Modifier =
        throw Sync2Dead.refusal("ComponentDefaults.onEvent")

    @JvmStatic
    fun chipColors(
        containerColor: Long, selectedContainerColor: Long, selectedLabelColor: Long, labelColor: Long,
        composer: Composer, changed: Int
    ): SelectableChipColors {
        fun pick(color: Long) = if (color == 0L) Color.Unspecified else Color(color.toULong())
        var colors: SelectableChipColors? = null
        runComposable(composer) {
            colors = FilterChipDefaults.filterChipColors(
                containerColor = pick(containerColor),
                labelColor = pick(labelColor),
                selectedContainerColor = pick(selectedContainerColor),
                selectedLabelColor = pick(selectedLabelColor),
                selectedLeadingIconColor = pick(selectedLabelColor),
            )
        }
        return colors!!
    }
}
