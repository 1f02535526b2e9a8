/*
 * One suspend lambda class serves two jobs chosen by mode: mode 0 starts a category load on the
 * view model, and any other mode starts a CoroutineTask. create makes a fresh instance with the
 * same view model for each run, and invoke runs it at once. invokeSuspend checks a flag on the
 * view model, sets it, then launches the work in the view model's scope, so a second call while
 * the flag stays true launches nothing.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;

public final class StateSyncSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final VodHomeViewModel viewModel;

    public StateSyncSuspendLambda(int i, Continuation continuation, VodHomeViewModel vodHomeViewModel) {
        super(2, continuation);
        this.mode = i;
        this.viewModel = vodHomeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Mode 0 is kept and any other mode becomes 1; invokeSuspend treats both the same way.
        int i = this.mode;
        VodHomeViewModel vodHomeViewModel = this.viewModel;
        switch (i) {
            case 0:
                return new StateSyncSuspendLambda(0, continuation, vodHomeViewModel);
            default:
                return new StateSyncSuspendLambda(1, continuation, vodHomeViewModel);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            // Runs the fresh instance straight away, ignores its result and returns Unit.
            case 0:
                ((StateSyncSuspendLambda) create(coroutineScope2, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((StateSyncSuspendLambda) create(coroutineScope2, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        VodHomeViewModel vodHomeViewModel = this.viewModel;
        switch (i) {
            case 0:
                AndroidUtils.throwIfFailure(obj);
                // The flag is set before launching, so overlapping calls cannot start a second
                // load.
                if (!vodHomeViewModel.isLoading) {
                    vodHomeViewModel.isLoading = true;
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vodHomeViewModel), null, null, new CategoryLoadLambda(1, null, vodHomeViewModel), 3);
                }
                return unit;
            default:
                AndroidUtils.throwIfFailure(obj);
                // hasNextPage is used the same way as isLoading: it is set before the launch and
                // blocks a repeat launch while it stays true.
                if (!vodHomeViewModel.hasNextPage) {
                    vodHomeViewModel.hasNextPage = true;
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vodHomeViewModel), null, null, new CoroutineTask(vodHomeViewModel, null, 22), 3);
                }
                return unit;
        }
    }
}
