// Stands in for ui-graphics' Brush.Companion in its compiled form under the names the media cards use (Brushes.Companion
// the instance, BrushCompanion its static $default members): linearGradient over boxed colours, and the vertical
// gradient over (fraction, boxed colour) stops. Each hands on to the real Brush factory.
package app.core

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class BrushCompanion private constructor() {
    companion object {
        /** Brush.linearGradient(colors) with its start, end and tile mode at their defaults ([mask]). */
        @JvmStatic
        fun linearGradient(companion: BrushCompanion, colors: List<*>, start: Long, mask: Int): Brush =
            Brush.linearGradient(colors.map { Color(((it as ColorConstants).value).toULong()) })

        /** Brush.verticalGradient(vararg colorStops): each stop an (offset fraction, boxed colour) pair. */
        @JvmStatic
        fun gradientStops(companion: BrushCompanion, stops: Array<ObjectPair<*, *>>): Brush =
            Brush.verticalGradient(*stops.map { (it.first as Number).toFloat() to Color(((it.second as ColorConstants).value).toULong()) }
                .toTypedArray())

        /** Brush.horizontalGradient(colors) over boxed colours, called on the real Brush.Companion. */
        @JvmStatic
        fun horizontalGradient(companion: Brush.Companion, colors: List<*>): Brush =
            Brush.horizontalGradient(colors.map { Color(((it as ColorConstants).value).toULong()) })

        @JvmStatic internal val INSTANCE = BrushCompanion()
    }
}

/** Brush's companion as the media cards read it (Brushes.Companion). */
object Brushes {
    @JvmField val Companion: BrushCompanion = BrushCompanion.INSTANCE
}
