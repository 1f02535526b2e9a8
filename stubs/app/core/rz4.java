// Stands in for a shrunk static bag: the script runtime's argument checks (R = at least count arguments, S = at
// most count) and Compose's rememberSaveable (E).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class rz4 {
    private rz4() {
    }

    public static void R(String name, int count, List args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(name + " requires at least " + count + " parameters found " + args.size());
        }
    }

    public static void S(int count, String name, List args) {
        if (args.size() > count) {
            throw new IllegalArgumentException(name + " requires at most " + count + " parameters found " + args.size());
        }
    }

    public static Object E(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }
    /** The Stalker portal account's avatar icon (AccountDetailsContent). */
    public static androidx.compose.ui.graphics.vector.ImageVector v() {
        return androidx.compose.material.icons.filled.RouterKt.getRouter(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
