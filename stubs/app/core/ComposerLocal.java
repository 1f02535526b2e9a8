// Stands in for a shrunk bag of Compose UI constants under another name: ComposeUiNode's node constructor
// (see NodeFactory), handed on to the real one.
package app.core;

public final class ComposerLocal {
    public static final NodeFactory nodeFactory = NodeFactory.constructor, NODE_FACTORY = nodeFactory, n0 = nodeFactory;

    private ComposerLocal() {
    }
}
