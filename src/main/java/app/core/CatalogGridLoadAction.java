/*
 * A one-argument callback that takes a list and starts a LoadGridCoroutine for it in the filter's
 * viewModelScope on the IO dispatcher. It passes the list together with a seconds value read from
 * valueState at that moment. Both kind branches do the same work. The call returns Unit at once
 * without waiting for the coroutine.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;

public final class CatalogGridLoadAction implements Function1 {
    public final int kind;
    public final CatalogFilter filter;
    public final MutableValue valueState;

    public CatalogGridLoadAction(CatalogFilter catalogFilter, MutableValue valueState, int kind) {
        this.kind = kind;
        this.filter = catalogFilter;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ValueSupplier valueSupplier = this.valueState;
        switch (i) {
            case 0: {
                List it = (List) obj;
                // The state is read on each invocation, so the latest value is used. It must hold
                // a Number, or the cast throws.
                long seconds = ((Number) valueSupplier.getValue()).longValue();
                CatalogFilter catalogFilter = this.filter;
                CoroutineScope scope = ViewModelKt.getViewModelScope(catalogFilter);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The launched job belongs to the view model's scope, which cancels it when the
                // view model is cleared. The job is not kept here.
                CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new LoadGridCoroutine(catalogFilter, it, seconds, null, 0), 2);
                break;
            }
            default: {
                List it = (List) obj;
                long seconds = ((Number) valueSupplier.getValue()).longValue();
                CatalogFilter catalogFilter = this.filter;
                CoroutineScope scope = ViewModelKt.getViewModelScope(catalogFilter);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new LoadGridCoroutine(catalogFilter, it, seconds, null, 0), 2);
                break;
            }
        }
        return unit;
    }
}
