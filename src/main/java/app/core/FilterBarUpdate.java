/*
 * Lets Compose run ChannelPlayerScreen.FilterBar again when its restart scope is invalidated. The
 * constructor captures every argument of the original call plus its changed flags, and invoke
 * replays that call with the composer the runtime supplies. Nothing is computed here: the stored
 * values go back unchanged, so their order in the call must match FilterBar's parameters.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ChannelPlayerScreen.FilterBar: the same call again with the caller's arguments and flags. */
public final class FilterBarUpdate implements Function2<Composer, Integer, Unit> {
    /**
     * The fields hold the original call's arguments in FilterBar's parameter order. Lambdas and
     * objects are kept by reference, so a rerun sees whatever state they point at by then.
     */
    private final String query;
    private final int hint;
    private final String placeholder;
    private final String icon;
    private final boolean sortActive;
    private final String filterLabel;
    private final Callback onFilterChange;
    private final Function0 sortToggle;
    private final Function0 reverseToggle;
    private final boolean reverse;
    private final Function0 cycleSort;
    private final Function0 sortField;
    private final String sortOrder;
    private final Subscription sortSubscription;
    private final int changed;

    public FilterBarUpdate(String query, int hint, String placeholder, String icon, boolean sortActive, String filterLabel, Callback onFilterChange, Function0 sortToggle, Function0 reverseToggle, boolean reverse, Function0 cycleSort, Function0 sortField, String sortOrder, Subscription sortSubscription, int changed) {
        this.query = query;
        this.hint = hint;
        this.placeholder = placeholder;
        this.icon = icon;
        this.sortActive = sortActive;
        this.filterLabel = filterLabel;
        this.onFilterChange = onFilterChange;
        this.sortToggle = sortToggle;
        this.reverseToggle = reverseToggle;
        this.reverse = reverse;
        this.cycleSort = cycleSort;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
        this.sortSubscription = sortSubscription;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored. changed | 1 sets the lowest flag bit before
        // updateChangedFlags adjusts the flags for a restart.
        ChannelPlayerScreen.FilterBar(query, hint, placeholder, icon, sortActive, filterLabel, onFilterChange, sortToggle, reverseToggle, reverse, cycleSort, sortField, sortOrder, sortSubscription, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
