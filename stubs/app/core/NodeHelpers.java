// Stands in for a shrunk bag of Compose node updates under another of its names (see NodeUpdates): the key hash
// set on the node, then the node step.
package app.core;

import androidx.compose.runtime.Composer;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, Object setter, Composer composer2, Object block) {
        NodeUpdates.setKeyAndInit(hash, composer, setter, composer2, block);
    }

    public static void applyKeyHash(int hash, Composer composer, Object setter, Composer composer2, Object block) {
        NodeUpdates.setKeyAndInit(hash, composer, setter, composer2, block);
    }
}
