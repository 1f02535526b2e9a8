// Stands in for foundation's internal OffsetNode (Modifier.offset's node): places its content at (x, y) dp.
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * A layout modifier node that measures its content at its own size, then places it shifted by x
 * and y dp, mirrored for right-to-left when rtlAware.
 */
interface InspectorAction : (InspectorInfo) -> Unit

class OffsetNode : Modifier.Node(), LayoutModifierNode {
    @JvmField var x = 0f
    @JvmField var y = 0f
    @JvmField var rtlAware = false

    fun invalidateMeasurements(forceRequest: Boolean) = invalidateMeasurement()

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            if (rtlAware) placeable.placeRelative(x.dp.roundToPx(), y.dp.roundToPx())
            else placeable.place(x.dp.roundToPx(), y.dp.roundToPx())
        }
    }
}
