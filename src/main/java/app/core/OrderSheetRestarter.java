// Written for ParentalUtils (not a first-commit file; it comes in with it): reruns its OrderSheet when the restart scope is invalidated.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures one OrderSheet call's arguments so the recompose scope can rerun it with the same
 * visibility, item list and callbacks.
 */
public final class OrderSheetRestarter implements Function2<Composer, Integer, Unit> {
    private final boolean visible;
    /**
     * Each rerun is handed this same list reference.
     */
    private final ArrayList items;
    private final Function1 onSave;
    private final Function1 onToggle;
    private final Function0 onDismiss;
    private final int changed;

    public OrderSheetRestarter(boolean visible, ArrayList items, Function1 onSave, Function1 onToggle, Function0 onDismiss, int changed) {
        this.visible = visible;
        this.items = items;
        this.onSave = onSave;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The low bit is ORed into the saved mask before Compose's updateChangedFlags and the
        // call, and the Integer argument is ignored, so each rerun gets the same inputs.
        ParentalUtils.OrderSheet(visible, items, onSave, onToggle, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
