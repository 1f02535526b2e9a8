// Stands in for another shrunk name of Compose's node Updater steps (Updater.set-impl as initializeNode, and the
// reconcile step as updateNode), handing on to MathUtils.
package app.core;

import androidx.compose.runtime.Composer;

public final class FunctionsKt {
    private FunctionsKt() {
    }

    public static void initializeNode(Object value, Composer composer, Object setter) {
        MathUtils.set(value, composer, setter);
    }

    public static void updateNode(Composer composer, Object block) {
        MathUtils.reconcile(composer, block);
    }
}
