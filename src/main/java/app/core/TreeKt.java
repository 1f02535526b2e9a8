package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The multiscreen warning dialog in its compiled form: a Dialog whose content is MultiscreenWarningContent's surface
 * (kind 1) and whose restart is MultiscreenWarningContent's default kind.
 */
public final class TreeKt {
    private TreeKt() {
    }

    /**
     * Shows that [active] of the account's [max] screens are in use; line1 is the primary button's action, line2 the
     * secondary's, which a dismissal of the dialog also runs.
     */
    public static void SpeedSelector(int active, int max, Function0 line1, Function0 line2, Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(-1360713520);
        AndroidDialog_androidKt.Dialog(line2, null,
                (Function2) ComposeFactories.composableLambda(-1902744117, new MultiscreenWarningContent(active, max, line1, line2, 1, (byte) 0), restart),
                restart, 384, 2);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MultiscreenWarningContent(active, max, line1, line2, changed));
        }
    }

    public static void access$SpeedSelector(int active, int max, Function0 line1, Function0 line2, Composer composer, int changed) {
        SpeedSelector(active, max, line1, line2, composer, changed);
    }
}
