// Stands in for a shrunk bag of Compose's node Updater as a layout's Java form calls it: updateNode is
// Updater.set (runs the setter when inserting or when the value changed), initNode the node step after it.
// Both hand on to MathUtils, which reaches the real Updater.
package app.core;

import androidx.compose.runtime.Composer;

public final class CommonOps {
    private CommonOps() {
    }

    public static void updateNode(Object value, Composer composer, Object setter) {
        MathUtils.set(value, composer, setter);
    }

    public static void initNode(Composer composer, Object block) {
        MathUtils.init(composer, block);
    }
}
