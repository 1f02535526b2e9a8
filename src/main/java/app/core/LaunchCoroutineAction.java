/*
 * Zero-argument action that launches a StatsSnapshotLoop coroutine in the view-model scope of the
 * held SenderHolder each time it is invoked. The type 0 branch and every other type launch the
 * same loop, and each call returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class LaunchCoroutineAction implements Function0 {
    public final int type;
    public final SenderHolder viewModel;

    public LaunchCoroutineAction(SenderHolder senderHolder, int type) {
        this.type = type;
        this.viewModel = senderHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object result = Unit.INSTANCE;
        int unusedFlags = 5 & 0;
        SenderHolder senderHolder = this.viewModel;
        switch (i) {
            case 0:
                // Repeated calls launch a new loop each time.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(senderHolder), null, null, new StatsSnapshotLoop(senderHolder, null), 3);
                return result;
            default:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(senderHolder), null, null, new StatsSnapshotLoop(senderHolder, null), 3);
                return result;
        }
    }
}
