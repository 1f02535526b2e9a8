/*
 * Holds the arguments of one ComposeHelpersKt.renderDialog call, and each time it is invoked with
 * a composer it makes that same call again. The dialog is therefore redrawn from the captured
 * value, label, enabled flag and callbacks, not from anything the invoker passes in.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeHelpersKt.renderDialog: the same dialog again with the caller's flags. Waits in
 * pending with ComposeHelpersKt.
 */
public final class DialogRestartLambda implements Function2<Composer, Integer, Unit> {
    private final String value;
    private final String label;
    private final boolean enabled;
    private final ValueCallback onConfirm;
    private final Function0 onDismiss;
    private final int changed;

    public DialogRestartLambda(String value, String label, boolean enabled, ValueCallback onConfirm, Function0 onDismiss, int changed) {
        this.value = value;
        this.label = label;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeHelpersKt.renderDialog(value, label, enabled, onConfirm, onDismiss, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
