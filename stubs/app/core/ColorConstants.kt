// Stands in for a shrunk bag of Compose Color helpers (the Color companion's values and Color's members,
// whose JVM names Java can't call: a Color is a packed long there). Each member hands on to the real one.
// An instance is the box of one Color (`new ColorConstants(packed)`, as the code keeps colours in lists and pairs).
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.colorspace.ColorSpace

class ColorConstants(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is ColorConstants && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = describe(value)

    companion object {
        @JvmField val BLACK: Long = Color.Black.packed()
        @JvmField val background: Long = BLACK
        @JvmField val foreground: Long = Colors.textPrimary
        /** The player's error badge tint (the palette's error colour). */
        @JvmField val errorTint: Long = Colors.error
        /** material-icons' default fill (Color.Black). */
        @JvmField val DEFAULT_ICON_COLOR: Long = BLACK
        @JvmField val black: Long = BLACK
        @JvmField val Black: Long = BLACK
        @JvmField val WHITE: Long = Color.White.packed()
        @JvmField val white: Long = WHITE
        /** The content colour on the accent (the profile editor's save button). */
        @JvmField val onAccent: Long = WHITE
        @JvmField val f: Long = WHITE
        @JvmField val contentColor: Long = WHITE
        @JvmField val overlayBase: Long = BLACK
        @JvmField val TRANSPARENT: Long = Color.Transparent.packed()
        @JvmField val transparent: Long = TRANSPARENT
        @JvmField val UNSPECIFIED: Long = Color.Unspecified.packed()
        @JvmField val Unspecified: Long = UNSPECIFIED
        @JvmField val RED: Long = Color.Red.packed()
        @JvmField val GREEN: Long = Color.Green.packed()
        @JvmField val BLUE: Long = Color.Blue.packed()
        @JvmField val YELLOW: Long = Color.Yellow.packed()
        @JvmField val CYAN: Long = Color.Cyan.packed()
        @JvmField val MAGENTA: Long = Color.Magenta.packed()
        @JvmField val GRAY: Long = Color.Gray.packed()
        @JvmField val DARK: Long = Color.DarkGray.packed()
        @JvmField val LIGHT: Long = Color.LightGray.packed()
        /** The player settings' "not supported" notice (an amber; the palette has no warning colour: a guess). */
        @JvmField val WARNING: Long = Color(0xFFFFB300).packed()
        /** The fill of a material icon's path (materialPath's SolidColor(Color.Black)). */
        @JvmField val DEFAULT_FILL: Long = BLACK
        /** The tint an Icon call leaves at its default (its mask says so; the value is not read): unspecified. */
        @JvmField val defaultTint: Long = UNSPECIFIED
        /** The base of the player overlay's round button backgrounds (drawn at 60% alpha): black. */
        @JvmField val baseColor: Long = BLACK
        /** The backdrop of a picture while it loads or when there is none: the dark grey surface. */
        @JvmField val defaultBackground: Long = Color.DarkGray.packed()
        /** Color's default, the unspecified colour (RippleConfiguration's colour when none is given). */
        @JvmField val n: Long = UNSPECIFIED
        /** Color's stability marker (the Compose compiler's `$stable` of the class: stable, 0). */
        @JvmField val stable: Int = 0
        @JvmField val DEFAULT: Int = stable
        @JvmField val o: Int = stable

        private fun Color.packed(): Long = value.toLong()
        private fun color(packed: Long): Color = Color(packed.toULong())

        /** The colour with its alpha replaced. */
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = color(color).copy(alpha = alpha).packed()
        @JvmStatic fun copyAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)
        @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)
        @JvmStatic fun copy(alpha: Float, color: Long): Long = withAlpha(alpha, color)
        @JvmStatic fun c(alpha: Float, color: Long): Long = withAlpha(alpha, color)

        @JvmStatic fun red(color: Long): Float = color(color).red
        @JvmStatic fun green(color: Long): Float = color(color).green
        @JvmStatic fun blue(color: Long): Float = color(color).blue
        @JvmStatic fun alpha(color: Long): Float = color(color).alpha
        @JvmStatic fun alphaOf(color: Long): Float = alpha(color)
        /** A solid-colour brush of the colour (SolidColor's constructor takes a Color, which Java can't name). */
        @JvmStatic fun solid(color: Long): SolidColor = SolidColor(color(color))
        @JvmStatic fun colorSpaceOf(color: Long): ColorSpace = color(color).colorSpace

        /** Color's toString ("Color(r, g, b, a, space)"). */
        @JvmStatic fun describe(color: Long): String = color(color).toString()
        @JvmStatic fun format(color: Long): String = describe(color)
        @JvmStatic fun i(color: Long): String = describe(color)
        /** The colour as a packed sRGB ARGB int (Color.toArgb). */
        @JvmStatic fun argb(color: Long): Int = color(color).toArgb()
        @JvmField val initMarker: Int = 0
    }
}
