// Stands in for ComposeUiNode.Companion under the shrunk name the decompiled layouts read it by before they take
// its node constructor.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposerLocals {
    public static final ComposeUiNode.Companion current = ComposeUiNode.Companion, companion = current, COMPANION = current,
            Companion = current, INSTANCE = current, instance = current, nodes = current;

    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.unit.LayoutDirection> layoutDirection =
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection();

    private ComposerLocals() {
    }
}
