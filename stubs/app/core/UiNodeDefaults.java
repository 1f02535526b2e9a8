// Stands in for a shrunk bag of Compose constants: ComposeUiNode's constructor and setters and Alignment
// values, handing on to the real ones through LayoutConstants.
package app.core;

import androidx.compose.ui.Alignment;

public final class UiNodeDefaults {
    public static final NodeFactory INIT_NODE = LayoutConstants.NODE_INIT;
    public static final NodeSetter SET_MODIFIER = LayoutConstants.SET_MODIFIER;
    public static final NodeSetter SET_MEASURE_POLICY = LayoutConstants.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = LayoutConstants.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = LayoutConstants.SET_COMPOSITE_KEY_HASH;
    public static final Alignment TOP_START = LayoutConstants.TOP_START;
    public static final Alignment CENTER = LayoutConstants.CENTER;
    public static final Alignment.Horizontal START = LayoutConstants.START;
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = LayoutConstants.centerHorizontally;
    public static final Alignment.Vertical CENTER_VERTICALLY = LayoutConstants.CENTER_VERTICALLY;

    private UiNodeDefaults() {
    }
}
