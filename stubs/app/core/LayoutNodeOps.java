// Stands in for a shrunk bag of Compose layout constants as PlaybackScreen (PlayerUtils2) reads them for its Box:
// the top-start alignment and ComposeUiNode's setters, each the real one (through Alignments/LayoutConstants);
// onAttach is the node step after the key hash (NodeAssertion: runtime 1.9 has none, so it does nothing).
package app.core;

import androidx.compose.ui.Alignment;

public final class LayoutNodeOps {
    public static final Alignment topStart = Alignments.TOP_START;
    public static final NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = LayoutConstants.SET_LOCALS;
    public static final NodeSetter setCompositeKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
    public static final Object onAttach = NodeAssertion.INSTANCE;

    private LayoutNodeOps() {
    }
}
