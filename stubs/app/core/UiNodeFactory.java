// Stands in for a shrunk name of Compose's ComposeUiNode companion (its node constructor), which the
// layouts touch before creating a node.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodeFactory {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    public static final NodeFactory CONSTRUCTOR = LayoutConstants.NODE_INIT;

    private UiNodeFactory() {
    }
}
