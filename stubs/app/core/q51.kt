// Stands in for material3's ColorScheme under its shrunk name: the real scheme (scheme) with the field the copied
// segmented-button defaults cache their colours in (i0; the real one is internal). dark() is darkColorScheme with
// the compiled default masks (a set bit takes the default of that colour), whose JVM name Java can't call.
package app.core

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color
import java.util.WeakHashMap

class q51(@JvmField val scheme: ColorScheme) {
    @JvmField var i0: lt8? = null

    companion object {
        private val boxes = WeakHashMap<ColorScheme, q51>()

        /** The box of [scheme], the same one each time (its cache lives as long as the scheme). */
        @JvmStatic
        fun of(scheme: ColorScheme): q51 = synchronized(boxes) { boxes.getOrPut(scheme) { q51(scheme) } }

        /** darkColorScheme's 36 colours in parameter order; bit i of [m1] (i < 32) or of [m2] (i - 32) defaults one. */
        @JvmStatic
        fun dark(c: LongArray, m1: Int, m2: Int): q51 {
            val d = darkColorScheme()
            fun p(i: Int, default: Color): Color {
                val masked = if (i < 32) (m1 ushr i) and 1 != 0 else (m2 ushr (i - 32)) and 1 != 0
                return if (masked) default else Color(c[i].toULong())
            }
            return of(darkColorScheme(
                primary = p(0, d.primary), onPrimary = p(1, d.onPrimary), primaryContainer = p(2, d.primaryContainer),
                onPrimaryContainer = p(3, d.onPrimaryContainer), inversePrimary = p(4, d.inversePrimary),
                secondary = p(5, d.secondary), onSecondary = p(6, d.onSecondary),
                secondaryContainer = p(7, d.secondaryContainer), onSecondaryContainer = p(8, d.onSecondaryContainer),
                tertiary = p(9, d.tertiary), onTertiary = p(10, d.onTertiary), tertiaryContainer = p(11, d.tertiaryContainer),
                onTertiaryContainer = p(12, d.onTertiaryContainer), background = p(13, d.background),
                onBackground = p(14, d.onBackground), surface = p(15, d.surface), onSurface = p(16, d.onSurface),
                surfaceVariant = p(17, d.surfaceVariant), onSurfaceVariant = p(18, d.onSurfaceVariant),
                surfaceTint = p(19, d.surfaceTint), inverseSurface = p(20, d.inverseSurface),
                inverseOnSurface = p(21, d.inverseOnSurface), error = p(22, d.error), onError = p(23, d.onError),
                errorContainer = p(24, d.errorContainer), onErrorContainer = p(25, d.onErrorContainer),
                outline = p(26, d.outline), outlineVariant = p(27, d.outlineVariant), scrim = p(28, d.scrim),
                surfaceBright = p(29, d.surfaceBright), surfaceContainer = p(30, d.surfaceContainer),
                surfaceContainerHigh = p(31, d.surfaceContainerHigh), surfaceContainerHighest = p(32, d.surfaceContainerHighest),
                surfaceContainerLow = p(33, d.surfaceContainerLow), surfaceContainerLowest = p(34, d.surfaceContainerLowest),
                surfaceDim = p(35, d.surfaceDim),
            ))
        }
    }
}
