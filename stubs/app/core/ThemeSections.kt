// Stands in for the shrunk helpers of SectionRendererKt (material3's MaterialTheme copy): ripple, LocalIndication, the typography local, selection colours.
package app.core

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color

object IndicationFactory {
    /**
     * Every argument is ignored and a default ripple returned, whereas material3's ripple(bounded,
     * radius, color) would apply them.
     */
    @JvmStatic fun create(radius: Float, mask: Int, color: Long, bounded: Boolean): IndicationNodeFactory = ripple()
}

object ShapeKeys { @JvmField val localKey = LocalIndication }

@Suppress("UNCHECKED_CAST")
object TokenSetKeys { @JvmField val tokenKey = ThemeTokens.tokenKey as hi2<Any?> }

object ThemeSections {
    @JvmStatic fun primary(colors: ColorScheme): Long = colors.primary.value.toLong()
    @JvmStatic fun selectionColors(handle: Long, background: Long) = TextSelectionColors(Color(handle.toULong()), Color(background.toULong()))
}
