// Stands in for a shrunk Compose UI bag: the layout node factory.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class te4 {
    private te4() {}

    public static final bj1 n0 = ComposeUiNode.Companion.getConstructor()::invoke;
}
