// Stands in for a shrunk bag of Compose's node Updater: updateKeyHash sets a layout node's composite key hash and
// runs the node step that follows it (MathUtils.s).
package app.core;

import androidx.compose.runtime.Composer;

public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static void updateKeyHash(int hash, Composer composer, Object setter, Composer composer2, Object block) {
        MathUtils.s(hash, composer, setter, composer2, block);
    }

    public static void setHashCode(int hash, Composer composer, Object setter, Composer composer2, Object block) {
        MathUtils.s(hash, composer, setter, composer2, block);
    }

    public static void setIfChanged(int hash, Composer composer, Object setter, Composer composer2, Object block) {
        MathUtils.s(hash, composer, setter, composer2, block);
    }
}
