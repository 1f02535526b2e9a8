// Stands in for the shrunk bag of ComposeUiNode's setters and the Alignment values under another of its names (see ComposeColors).
package app.core;

import kotlin.jvm.functions.Function2;

public final class UiNodeConstants extends ComposeColors {
    public static final Function2 APPLY_NODE = reuseAction;

    private UiNodeConstants() {
    }
}
