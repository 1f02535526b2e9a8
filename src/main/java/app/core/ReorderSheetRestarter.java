// Written for ParentalUtils (not a first-commit file; it comes in with it): reruns its ReorderSheet when the restart scope is invalidated.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart body for ParentalUtils.ReorderSheet, held by the composition for the sheet's scope. It
 * stores the references it is given for the sheet's visibility, item lists, pinned set, editable
 * flag and callbacks, and replays them unchanged.
 */
public final class ReorderSheetRestarter implements Function2<Composer, Integer, Unit> {
    private final boolean visible;
    private final List items;
    private final List order;
    private final List hidden;
    private final Set pinned;
    private final boolean editable;
    private final Function1 onSave;
    private final Function0 onDismiss;
    /**
     * The caller's changed flags as passed in; bit 0 is added only when invoke runs.
     */
    private final int changed;

    public ReorderSheetRestarter(boolean visible, List items, List order, List hidden, Set pinned, boolean editable, Function1 onSave,
            Function0 onDismiss, int changed) {
        this.visible = visible;
        this.items = items;
        this.order = order;
        this.hidden = hidden;
        this.pinned = pinned;
        this.editable = editable;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is unused. Bit 0 forces the sheet to run again instead of being
        // skipped as unchanged.
        ParentalUtils.ReorderSheet(visible, items, order, hidden, pinned, editable, onSave, onDismiss, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
