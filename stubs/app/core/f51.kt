// Stands in for a shrunk Compose graphics name of a boxed colour (Color): it holds the colour's packed value
// and names the standard colours.
package app.core

import androidx.compose.ui.graphics.Color

data class f51(@JvmField val a: Long) {
    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val d: Long = Color.Gray.value.toLong()
        @JvmField val f: Long = Color.White.value.toLong()
        @JvmField val m: Long = Color.Transparent.value.toLong()
        @JvmField val n: Long = Color.Unspecified.value.toLong()

        /** [color] with its alpha replaced by [alpha]. */
        @JvmStatic
        fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
