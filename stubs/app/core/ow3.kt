// Stands in for a shrunk material3 bag: Icon for a vector image, given its arguments in the compiled form
// (tint as a packed long, a mask of the arguments left at their defaults).
package app.core

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object ow3 {
    /** [defaults] bits: 2 modifier, 3 tint left at the default. */
    @JvmStatic
    fun a(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val m = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
        runComposable(composer) {
            Icon(icon, description, m, if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()))
        }
    }
}
