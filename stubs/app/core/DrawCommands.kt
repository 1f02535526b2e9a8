// Stands in for Compose's DrawScope as the decompiled draw lambdas read it (ActionHandler3 case 10): its draw
// context and its size as the packed long (Java can't call DrawScope's mangled getSize).
package app.core

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

abstract class DrawCommands(private val scope: DrawScope) {
    fun getDrawContext(): DrawContext = scope.drawContext
    fun getSize(): Long = scope.size.packedValue
}
