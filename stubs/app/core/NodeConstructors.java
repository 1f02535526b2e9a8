// Stands in for another shrunk name of ComposeUiNode's node constructor (what a layout's createNode takes):
// hands on to the real one, as NodeFactories does.
package app.core;

public final class NodeConstructors {
    public static final NodeFactory LAYOUT_NODE = LayoutConstants.NODE_INIT, layoutNode = LAYOUT_NODE,
            layoutNodeFactory = LAYOUT_NODE, DEFAULT = LAYOUT_NODE, constructor = LAYOUT_NODE, node = LAYOUT_NODE;

    private NodeConstructors() {
    }
}
