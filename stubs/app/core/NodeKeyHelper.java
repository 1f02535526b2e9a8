// Stands in for another shrunk name of Compose's node Updater (see NodeUpdates): the layout's composite key
// hash set on its node, then the node step that follows it.
package app.core;

import androidx.compose.runtime.Composer;

public final class NodeKeyHelper {
    private NodeKeyHelper() {
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Composer composer2, Object block) {
        NodeUpdates.setKeyAndInit(hash, composer, setter, composer2, block);
    }

    public static void updateKeyHash(int hash, Composer composer, Object setter, Composer composer2, Object block) {
        NodeUpdates.setKeyAndInit(hash, composer, setter, composer2, block);
    }
}
