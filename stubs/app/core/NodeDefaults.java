// Stands in for a shrunk bag of Compose constants under the name the season and entry rows read them by:
// ComposeUiNode's setters and the Alignment values (LayoutConstants), and the node step after the key hash.
package app.core;

import androidx.compose.ui.Alignment;

public final class NodeDefaults extends LayoutConstants {
    public static final NodeCheck keyHashCheck = NodeCheck.NONE;
    public static final Alignment.Horizontal alignStart = START;

    private NodeDefaults() {
    }
}
