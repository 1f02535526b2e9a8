package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The movies tab's search button: opens the search, or closes it and clears the query. */
public final class SearchToggleCallback implements Function0<Unit> {
    public final VodHomeViewModel viewModel;
    public final MutableValue searchActive;

    public SearchToggleCallback(VodHomeViewModel viewModel, MutableValue searchActive, int kind) {
        this.viewModel = viewModel;
        this.searchActive = searchActive;
    }

    @Override
    public Unit invoke() {
        boolean active = Boolean.TRUE.equals(searchActive.getValue());
        if (active) {
            VodSearch.of(viewModel).getQuery().setValue("");
        }
        searchActive.setValue(!active);
        return Unit.INSTANCE;
    }
}
