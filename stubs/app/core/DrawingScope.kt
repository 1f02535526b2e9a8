// Stands in for DrawScope.drawRect's defaults call (drawRect-n-J9OG0$default, which Java can't name) as DownloadLookupAction kind 2 makes it.
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

object DrawingScope {
    @JvmStatic
    fun drawRectWithDefaults(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
        val offset = if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt()))
        val rect = if (mask and 4 != 0) Size(scope.size.width - offset.x, scope.size.height - offset.y) else Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
        // Alpha is used as given even when mask bit 8 is set, whereas Compose's default call would
        // draw at 1f.
        scope.drawRect(Color(color.toULong()), offset, rect, alpha)
    }
}
