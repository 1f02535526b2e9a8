// Stands in for another shrunk name of ComposeUiNode's node constructor (see NodeFactory).
package app.core;

public final class LayoutNodeFactories {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;
}
