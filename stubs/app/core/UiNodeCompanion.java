// Stands in for ComposeUiNode.Companion under the shrunk holder name layouts read it by (as ComposerLocals).
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodeCompanion {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion, instance = INSTANCE;

    private UiNodeCompanion() {
    }
}
