// Written for ParentalUtils (not a first-commit file; it comes in with it): reruns its FilterGroupSheet when the restart scope is
// invalidated.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one ParentalUtils.FilterGroupSheet call so that the sheet can be composed
 * again with the same values. The Integer argument of invoke is not used.
 */
public final class FilterGroupRestarter implements Function2<Composer, Integer, Unit> {
    private final CuratedGroup group;
    /**
     * The List and Set fields have no element types, so their contents pass to FilterGroupSheet
     * unchecked.
     */
    private final List order;
    private final Set includedKeys;
    private final Set excludedKeys;
    private final Function2 onGroupChange;
    private final Function0 onGroupReset;
    private final Function0 onGroupClose;
    /**
     * The first call's changed flags. Each rerun sends them with the lowest bit set, through
     * updateChangedFlags.
     */
    private final int changed;

    public FilterGroupRestarter(CuratedGroup group, List order, Set includedKeys, Set excludedKeys, Function2 onGroupChange,
            Function0 onGroupReset, Function0 onGroupClose, int changed) {
        this.group = group;
        this.order = order;
        this.includedKeys = includedKeys;
        this.excludedKeys = excludedKeys;
        this.onGroupChange = onGroupChange;
        this.onGroupReset = onGroupReset;
        this.onGroupClose = onGroupClose;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Arguments go back in the constructor's order, with the rerun's composer rather than the
        // first call's.
        ParentalUtils.FilterGroupSheet(group, order, includedKeys, excludedKeys, onGroupChange, onGroupReset, onGroupClose, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
