/*
 * Kotlin callback that backs out of search and returns Unit. Kind 0 clears an active search when
 * ComposeHelpers.readPlayingState reports true, then always calls setFlag(false). Other kinds undo
 * one level per call: they clear an active search first, and they call setFlag(false) only when no
 * search was active.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearQueryTask implements Function0 {
    public final int kind;
    public final CatalogFilter catalogFilter;
    public final Presenter presenter;
    public final MutableValue searchActive;

    public ClearQueryTask(CatalogFilter catalogFilter, Presenter presenter, MutableValue mutableValue, int i) {
        this.kind = i;
        this.catalogFilter = catalogFilter;
        this.presenter = presenter;
        this.searchActive = mutableValue;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CatalogFilter catalogFilter = this.catalogFilter;
        Presenter presenter = this.presenter;
        MutableValue mutableValue = this.searchActive;
        switch (this.kind) {
            case 0:
                if (ComposeHelpers.readPlayingState(mutableValue)) {
                    // The search is marked inactive first, then the query is emptied, then the
                    // results are dropped.
                    mutableValue.setValue(Boolean.FALSE);
                    catalogFilter.updateSearchQuery("");
                    catalogFilter.clearResults();
                }
                presenter.setFlag(Boolean.FALSE);
                break;
            default:
                Boolean bool = (Boolean) mutableValue.getValue();
                if (bool.booleanValue()) {
                    mutableValue.setValue(Boolean.FALSE);
                    catalogFilter.updateSearchQuery("");
                    catalogFilter.clearResults();
                } else {
                    // Reached only with search already inactive. A first call ends the search, and
                    // a second call resets the presenter flag.
                    presenter.setFlag(Boolean.FALSE);
                }
                break;
        }
        return unit;
    }
}
