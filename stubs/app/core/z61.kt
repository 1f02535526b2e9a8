// Stands in for a shrunk material-icons bag: the trailing arrow icon; and a composition-local map's lookup.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.graphics.vector.ImageVector

object z61 {
    @JvmStatic
    fun F(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight

    /** The icon built on first use, kept for later passes. */
    @JvmField
    var Z: ImageVector? = null

    /** The value of [local] in [map]. */
    @JvmStatic
    fun M(map: CompositionLocalMap, local: CompositionLocal<*>): Any? = map.get(local)
}
