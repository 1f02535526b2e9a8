// Stands in for a shrunk bag of Compose UI constants under another name: ComposeUiNode's node constructor
// (see NodeFactory), handed on to the real one.
package app.core;

public final class ComposerLocal {
    public static final NodeFactory nodeFactory = NodeFactory.constructor, NODE_FACTORY = nodeFactory, n0 = nodeFactory;

    // The search screen's keyboard (SearchScreen: hidden on close and on scroll, shown with the empty query field):
    // ui's LocalSoftwareKeyboardController.
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.platform.SoftwareKeyboardController> overlayHost =
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController();

    private ComposerLocal() {
    }
}
