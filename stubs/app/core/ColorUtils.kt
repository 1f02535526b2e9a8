// Stands in for a shrunk bag of Compose Color helpers (a Color is a packed long on the JVM, and Color's
// members have JVM names Java can't call): each member hands on to the real Color.
package app.core

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val black: Long = BLACK
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val BASE_COLOR: Long = white
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    /** The colour with its alpha replaced. */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The Color of a 0xAARRGGBB value. */
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun color(argb: Long): Long = fromArgb(argb)
    @JvmStatic fun colorOf(argb: Long): Long = fromArgb(argb)
    @JvmStatic fun toColor(argb: Long): Long = fromArgb(argb)

    @JvmStatic fun equal(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
}
