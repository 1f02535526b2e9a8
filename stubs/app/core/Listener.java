// Stands in for the change-list writer that Compose runtime's composer notifies when a node group closes (its
// moveUp), as QueryUtil.advanceUntilPosition calls it.
package app.core;

public interface Listener {
    void endBatch();
}
