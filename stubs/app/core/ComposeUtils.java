// Stands in for a shrunk bag of Compose node helpers: its node-update members hand on to the real node
// Updater through MathUtils.
package app.core;

import androidx.compose.runtime.Composer;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void updateNode(Object value, Composer composer, Object setter) {
        MathUtils.set(value, composer, setter);
    }

    public static void set(Object value, Composer composer, Object setter) {
        MathUtils.set(value, composer, setter);
    }

    public static void setNodeProperty(Object value, Composer composer, Object setter) {
        MathUtils.set(value, composer, setter);
    }

    public static void applyNodeUpdate(Composer composer, Object block) {
        MathUtils.reconcile(composer, block);
    }

    public static void applyCompositeKeyHash(Composer composer, Object block) {
        MathUtils.reconcile(composer, block);
    }

    public static void init(Composer composer, Object block) {
        MathUtils.reconcile(composer, block);
    }
}
