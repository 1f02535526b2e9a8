// Written for ParentalUtils (not a first-commit file; it comes in with it): reruns its FilterSheet when the restart scope is invalidated.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures one call of ParentalUtils.FilterSheet, including its visibility flag, so that the sheet
 * can be recomposed with the same arguments when its scope is invalidated.
 */
public final class FilterSheetRestarter implements Function2<Composer, Integer, Unit> {
    private final boolean visible;
    private final Set includedKeys;
    private final Set excludedKeys;
    private final Function2 onSelectionChange;
    private final Function0 onDismiss;
    private final boolean expanded;
    /**
     * Held by reference, so every rerun passes the same map object that the first call received.
     */
    private final Map groupOrders;
    private final Function2 onOrderChange;
    private final Function1 onResetGroup;
    private final Function0 onDone;
    /**
     * The first call's flags. invoke sets the lowest bit and passes them through
     * updateChangedFlags.
     */
    private final int changed;

    public FilterSheetRestarter(boolean visible, Set includedKeys, Set excludedKeys, Function2 onSelectionChange, Function0 onDismiss,
            boolean expanded, Map groupOrders, Function2 onOrderChange, Function1 onResetGroup, Function0 onDone, int changed) {
        this.visible = visible;
        this.includedKeys = includedKeys;
        this.excludedKeys = excludedKeys;
        this.onSelectionChange = onSelectionChange;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.groupOrders = groupOrders;
        this.onOrderChange = onOrderChange;
        this.onResetGroup = onResetGroup;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Replays the call in FilterSheet's parameter order. The Integer argument of invoke is
        // ignored, and the composer is the rerun's.
        ParentalUtils.FilterSheet(visible, includedKeys, excludedKeys, onSelectionChange, onDismiss, expanded, groupOrders, onOrderChange,
                onResetGroup, onDone, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
