// Stands in for ComposeUiNode.Constructor under the name the decompiled layouts read it by (see NodeFactories).
package app.core;

public final class LayoutNodes {
    public static final NodeFactory nodeConstructor = NodeFactories.constructor;
    public static final NodeFactory CONSTRUCTOR = nodeConstructor;
    public static final NodeFactory FACTORY = nodeConstructor, nodeFactory = nodeConstructor;

    private LayoutNodes() {
    }
}
