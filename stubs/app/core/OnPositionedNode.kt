// Stands in for Compose ui's OnGloballyPositionedNode (internal to ui) as the first commit's copy of the
// onGloballyPositioned element creates it: a real Modifier.Node that hands each global position to its
// callback.
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.GlobalPositionAwareModifierNode

class OnPositionedNode : Modifier.Node(), GlobalPositionAwareModifierNode {
    @JvmField
    var onPositioned: Function1<Any?, Any?>? = null

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        onPositioned?.invoke(coordinates)
    }
}
