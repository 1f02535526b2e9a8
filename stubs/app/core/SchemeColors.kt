// Stands in for material3's ColorScheme as the season rows read it through ThemeLocals.colors: the scheme's
// colours in a ThemeColors (Color's getters have JVM names Java can't call).
package app.core

import androidx.compose.material3.ColorScheme

class SchemeColors private constructor(@JvmField val scheme: ColorScheme) : ThemeColors() {
    init {
        primary = scheme.primary.value.toLong()
    }

    companion object {
        @JvmStatic
        fun of(scheme: ColorScheme): SchemeColors = SchemeColors(scheme)
    }
}
