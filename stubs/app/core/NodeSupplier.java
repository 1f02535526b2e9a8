// Stands in for the shrunk type of ComposeUiNode's node constructor under the name the multiscreen warning's layouts
// give it (a NodeFactory: the Function0 that createNode takes).
package app.core;

public interface NodeSupplier extends NodeFactory {
}
