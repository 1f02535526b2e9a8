/*
 * Callback that takes a list, reads the current delayMillis, starts a LoadGridCoroutine in the
 * VodHomeViewModel's scope, then turns loadingState off. Mode 0 launches with the scope's own
 * context and resets state through ChannelUtil.setStateValue. Any other mode launches on the IO
 * dispatcher and sets loadingState to false directly. launch returns at once, so loadingState is
 * cleared before the coroutine finishes.
 */
package app.core;

import java.util.List;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;

public final class ToggleLoadingAction implements Function1 {
    /**
     * 0 selects the first branch; every other value behaves exactly like 1.
     */
    public final int mode;
    public final VodHomeViewModel viewModel;
    public final MutableValue delayMillis;
    public final MutableValue loadingState;

    public ToggleLoadingAction(VodHomeViewModel viewModel, MutableValue delayMillis, MutableValue loadingState, int i) {
        this.mode = i;
        this.viewModel = viewModel;
        this.delayMillis = delayMillis;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object action) {
        Unit unit = Unit.INSTANCE;
        MutableValue loadingState = this.loadingState;
        MutableValue delayMillis = this.delayMillis;
        switch (this.mode) {
            case 0: {
                List list = (List) action;
                // The delay is read at each call, so a later change to delayMillis affects only
                // later calls.
                long jLongValue = ((Number) delayMillis.getValue()).longValue();
                VodHomeViewModel vodHomeViewModel = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vodHomeViewModel), null, null, new LoadGridCoroutine(vodHomeViewModel, list, jLongValue, null, 1), 3);
                // Runs right after the launch, not after the load completes.
                ChannelUtil.setStateValue(loadingState, Boolean.FALSE, 0L, delayMillis);
                return unit;
            }
            case 1: {
                List list = (List) action;
                long jLongValue2 = ((Number) delayMillis.getValue()).longValue();
                VodHomeViewModel vodHomeViewModel2 = this.viewModel;
                kotlinx.coroutines.CoroutineScope coroutineScopeHolder = ViewModelKt.getViewModelScope(vodHomeViewModel2);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Dispatched on Dispatchers.IO, with the list and delay as captured at this
                // moment.
                CoroutineLauncher.launch(coroutineScopeHolder, Dispatchers.getIO(), null, new LoadGridCoroutine(list, vodHomeViewModel2, jLongValue2, null), 2);
                loadingState.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                List list = (List) action;
                long jLongValue3 = ((Number) delayMillis.getValue()).longValue();
                VodHomeViewModel vodHomeViewModel3 = this.viewModel;
                kotlinx.coroutines.CoroutineScope coroutineScopeHolder2 = ViewModelKt.getViewModelScope(vodHomeViewModel3);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
                CoroutineLauncher.launch(coroutineScopeHolder2, Dispatchers.getIO(), null, new LoadGridCoroutine(list, vodHomeViewModel3, jLongValue3, null), 2);
                loadingState.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
