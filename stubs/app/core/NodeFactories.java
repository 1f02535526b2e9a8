// Stands in for a shrunk name of ComposeUiNode's node constructor (what a layout's createNode takes):
// hands on to the real one.
package app.core;

public final class NodeFactories {
    public static final NodeFactory LAYOUT_NODE = LayoutConstants.NODE_INIT;
    public static final NodeFactory layoutNode = LAYOUT_NODE;
    public static final NodeFactory uiNodeFactory = LAYOUT_NODE;
    public static final NodeFactory uiNode = LAYOUT_NODE;
    public static final NodeFactory constructor = LAYOUT_NODE;
    public static final NodeFactory CONSTRUCTOR = LAYOUT_NODE;

    private NodeFactories() {
    }
}
