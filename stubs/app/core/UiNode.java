// Stands in for ComposeUiNode under the shrunk name layouts read its statics by before they create a node: its
// Companion (under the names the code gives it) and its node constructor.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNode {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion, companion = Companion,
            COMPANION = Companion;
    public static final NodeFactory NODE_FACTORY = NodeFactory.constructor;

    private UiNode() {
    }
}
