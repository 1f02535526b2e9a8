// Stands in for Compose's DrawScope as the decompiled draw lambdas read it (ActionHandler3 case 10): its draw
// context and its size as the packed long (Java can't call DrawScope's mangled getSize); and DrawScope.drawRect(brush,
// topLeft, size, alpha, style)'s defaults call (drawRect-AsUm42w$default, which Java can't name) as DrawBlockLambda makes it.
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

abstract class DrawCommands(private val scope: DrawScope) {
    fun getDrawContext(): DrawContext = scope.drawContext
    fun getSize(): Long = scope.size.packedValue

    companion object {
        @JvmStatic
        fun drawBrushAt(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, mask: Int) {
            val offset = if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt()))
            val rect = if (mask and 4 != 0) Size(scope.size.width - offset.x, scope.size.height - offset.y) else Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
            scope.drawRect(brush, offset, rect, if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0) Fill else style)
        }
    }
}
