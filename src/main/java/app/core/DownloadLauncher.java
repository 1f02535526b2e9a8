/*
 * Callback that takes a list and starts a SeriesSync for it on the SeriesViewModel's
 * viewModelScope with the IO dispatcher, returning Unit at once without waiting for the work. The
 * long passed along is read from lazyLimit on every call, so the latest value is used. mode picks
 * a switch branch, and both branches run the same launch.
 */
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class DownloadLauncher implements Function1 {
    public final int mode;
    public final MutableValue lazyLimit;
    public final SeriesViewModel scope;

    public DownloadLauncher(SeriesViewModel seriesViewModel, MutableValue lazy, int mode) {
        this.mode = mode;
        this.scope = seriesViewModel;
        this.lazyLimit = lazy;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ValueSupplier valueSupplier = this.lazyLimit;
        switch (mode) {
            case 0:
                List list = (List) obj;
                // getValue must yield a Number; any other type throws ClassCastException before
                // anything is launched.
                long longValue = ((Number) valueSupplier.getValue()).longValue();
                SeriesViewModel seriesViewModel = this.scope;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(seriesViewModel), Dispatchers.getIO(), null, new SeriesSync(seriesViewModel, list, longValue, null, 0), 2);
                return unit;
            default:
                List list2 = (List) obj;
                long longValue2 = ((Number) valueSupplier.getValue()).longValue();
                SeriesViewModel seriesViewModel2 = this.scope;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(seriesViewModel2), Dispatchers.getIO(), null, new SeriesSync(seriesViewModel2, list2, longValue2, null, 0), 2);
                return unit;
        }
    }
}
