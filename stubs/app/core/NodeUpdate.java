// Stands in for another shrunk name of the node setters of Compose's ComposeUiNode (see NodeSetter), as the
// search screen holds its key-hash step.
package app.core;

public interface NodeUpdate extends NodeSetter {
}
