// Stands in for Compose's Dp steps that Java can't name (box, compareTo, a constraints scope's maxWidth): hands on to the real Dp.
package app.core

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Dp

object Dps {
    @JvmStatic @JvmName("of") fun of(value: Float): Dp? = Dp(value)
    @JvmStatic @JvmName("compare") fun compare(a: Dp?, b: Dp?): Int = a!!.compareTo(b!!)
    @JvmStatic fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
}
