// Stands in for a shrunk material-icons bag: the sort and list icons; and the movie screen's screen ratio (A) and
// surface transform (z); w = a pointer change's move.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

object h85 {
    @JvmStatic
    fun r(): ImageVector = Icons.AutoMirrored.Filled.Sort

    @JvmStatic
    fun q(): ImageVector = Icons.AutoMirrored.Filled.List

    /**
     * The movie screen's screen ratio: the width its first source gives over the height its second gives (16:9
     * while either is not known yet).
     */
    @JvmStatic
    fun A(width: Function0<*>, height: Function0<*>, @Suppress("UNUSED_PARAMETER") composer: Composer): Float {
        val w = (width.invoke() as? Number)?.toFloat() ?: 0f
        val h = (height.invoke() as? Number)?.toFloat() ?: 0f
        return if (w > 0f && h > 0f) w / h else 16f / 9f
    }

    /**
     * The movie screen's surface transform (PlayerUtils.rememberTransformState's form): one state for the screen
     * kind, taking the view model's aspect mode whenever that changes. [id] and [position] key nothing here.
     */
    @JvmStatic
    @Composable
    fun z(kind: String, id: Int, aspect: String, position: Long): ImageTransformState =
        rememberVideoScaleState(kind, id, aspect, position)

    /** Compose's positionChangeInternal: the change's move packed as Offset packs it (zero when consumed, unless [ignoreConsumed]). */
    @JvmStatic
    fun w(change: mr7, ignoreConsumed: Boolean): Long {
        val d = if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()
        return (d.x.toRawBits().toLong() shl 32) or (d.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
