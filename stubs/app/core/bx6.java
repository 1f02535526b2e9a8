// Stands in for a shrunk activity-compose bag: the system back handler.
package app.core;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class bx6 {
    private bx6() {}

    /** BackHandler; defaults bit 0 leaves it enabled. */
    public static void f(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler((defaults & 1) != 0 || enabled, onBack, composer, 0, 0);
    }
}
