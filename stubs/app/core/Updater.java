// Stands in for a shrunk name of Compose's node Updater (whose JVM names set-impl ... Java can't call):
// each member hands on to the real Updater through MathUtils.
package app.core;

import androidx.compose.runtime.Composer;

public final class Updater {
    private Updater() {
    }

    public static void set(Object value, Composer composer, Object setter) {
        MathUtils.set(value, composer, setter);
    }

    public static void apply(Composer composer, Object block) {
        MathUtils.reconcile(composer, block);
    }

    public static void update(Composer composer, Object block) {
        MathUtils.reconcile(composer, block);
    }

    public static void init(Composer composer, Object block) {
        MathUtils.reconcile(composer, block);
    }
}
