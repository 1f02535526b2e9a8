// Stands in for R8's outlined layout step under the name the multiscreen warning's button row calls: the node's key
// hash set, then the node step that follows it (MathUtils.s).
package app.core;

import androidx.compose.runtime.Composer;

public final class ComposeNodeUtils {
    private ComposeNodeUtils() {
    }

    public static void setKeyHashAndInit(int hash, Composer composer, Object setter, Composer composer2, Object block) {
        MathUtils.s(hash, composer, setter, composer2, block);
    }
}
