// Stands in for the shrunk node constants that ParentalUtils' hand-made Box reads: the top-start alignment and the
// ComposeUiNode setters (handing on to LayoutConstants).
package app.core

import androidx.compose.ui.Alignment

object ParentalNodeConstants {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val setPolicy: NodeSetter = LayoutConstants.SET_MEASURE_POLICY
    @JvmField val setLocals: NodeSetter = LayoutConstants.SET_LOCALS
    @JvmField val setModifier: NodeSetter = LayoutConstants.SET_MODIFIER
    @JvmField val setHash: NodeSetter = LayoutConstants.SET_COMPOSITE_KEY_HASH
}
