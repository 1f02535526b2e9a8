/*
 * A no-argument callback that starts coroutines for a series screen, with the field kind picking
 * the work. The constructor that ran sets kind. Kind 0 launches one SeriesStateJob on the given
 * scope. Kind 1 reads the current long from valueState, launches a SeriesRefreshJob with that
 * number on a scope obtained from the view model through pza.z, and then launches a SeriesStateJob
 * on the given scope.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.core.pza;
import androidx.compose.runtime.MutableState;

public final class CoroutineLauncher2 implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ SeriesViewModel viewModel;
    public final /* synthetic */ CoroutineScope scope;
    public final /* synthetic */ MutableState valueState;
    public final /* synthetic */ MutableState flagState;

    public CoroutineLauncher2(SeriesViewModel seriesViewModel, CoroutineScope coroutineScope, MutableState longState, MutableState flag) {
        // The constructor that takes the view model first sets kind 1, and the one that takes the
        // scope first sets kind 0; otherwise they store the same four references.
        kind = 1;
        viewModel = seriesViewModel;
        scope = coroutineScope;
        valueState = longState;
        flagState = flag;
    }

    public CoroutineLauncher2(CoroutineScope coroutineScope, SeriesViewModel seriesViewModel, MutableState longState, MutableState flag) {
        kind = 0;
        scope = coroutineScope;
        viewModel = seriesViewModel;
        valueState = longState;
        flagState = flag;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                CoroutineLauncher.launch(scope, null, null, new SeriesStateJob(viewModel, valueState, flagState, null, 0), 3);
                break;
            default:
                MutableState state = valueState;
                // The value is read once, before either launch, so the refresh job gets the number
                // current at call time even if the state changes afterwards.
                long value = ((Number) state.getValue()).longValue();
                CoroutineLauncher.launch(pza.z(viewModel), null, null, new SeriesRefreshJob(1, value, null, viewModel), 3);
                CoroutineLauncher.launch(scope, null, null, new SeriesStateJob(viewModel, state, flagState, null, 2), 3);
                break;
        }
        return unit;
    }
}
