package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The movies tab's search inputs over its view model's search (VodSearch): kind 7 the query, 8 the mode. */
public final class VodSearchCallback implements Function1<Object, Unit> {
    public final VodHomeViewModel viewModel;
    public final int kind;

    public VodSearchCallback(VodHomeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        VodSearch search = VodSearch.of(viewModel);
        if (kind == 7) {
            search.getQuery().setValue((String) value);
        } else {
            search.getMode().setValue((SearchMode) value);
        }
        return Unit.INSTANCE;
    }
}
