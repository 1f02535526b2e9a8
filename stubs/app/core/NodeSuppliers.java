// Stands in for the shrunk holder of ComposeUiNode's node constructor as the multiscreen warning's layouts read it.
package app.core;

public final class NodeSuppliers {
    public static final NodeSupplier layoutNode = NodeFactory.constructor::invoke;

    private NodeSuppliers() {
    }
}
