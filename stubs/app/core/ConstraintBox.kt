// Stands in for shrunk Compose layout helpers as PlayerUtils calls them: foundation-layout's BoxWithConstraints in its
// compiled form (the content a compiled `BoxWithConstraintsScope.() -> Unit` lambda), the inline
// Layout's content call that closes the node, and an empty layout's measure policy.
package app.core

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object ConstraintBox {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun render(modifier: Modifier?, alignment: Alignment?, propagateMinConstraints: Boolean, content: Any, composer: Composer,
               changed: Int, defaults: Int) {
        val block = content as Function3<BoxWithConstraintsScope, Composer, Int, Unit>
        runComposable(composer) {
            BoxWithConstraints(modifier ?: Modifier, alignment ?: Alignment.TopStart, propagateMinConstraints) {
                block(this, currentComposer, 0)
            }
        }
    }
}

object ContentBlocks {
    /** The inline Layout's content with its changed flags, then (if [endNode]) the node opened before it closed. */
    @JvmStatic
    fun invokeContent(changed: Int, content: ContentBlock, composer: Composer, endNode: Boolean) {
        content.Content(composer, changed)
        if (endNode) composer.endNode()
    }
}

object MeasurePolicies {
    @JvmStatic
    fun column(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int): MeasurePolicy =
        ColumnLayout.column(arrangement, alignment, composer, changed)
    @JvmField
    val EMPTY: MeasurePolicy = MeasurePolicy { _, constraints -> layout(constraints.minWidth, constraints.minHeight) {} }
}
