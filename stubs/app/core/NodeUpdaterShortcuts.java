// Stands in for R8's outlined node-update sequence under the shrunk name the player screens call (NodeUpdates does it).
package app.core;

import androidx.compose.runtime.Composer;

public final class NodeUpdaterShortcuts {
    private NodeUpdaterShortcuts() {
    }

    public static void setKeyHashAndInit(Object hash, Composer composer, Object setter, Composer composer2, Object block) {
        NodeUpdates.setKeyAndInit(hash, composer, setter, composer2, block);
    }
}
