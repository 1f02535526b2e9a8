// Stands in for Compose's Recomposer as its apply observer reads it (ComposeLambda3 case 28; the fields are private
// there): the state lock, the state, the changed states gathered, and the awaiter of work taken once.
package app.core;

import androidx.collection.MutableScatterSet;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class RecomposerApplyState {
    public final Object lock = new Object();
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(ActivityState.Inactive);
    public final MutableScatterSet changes = new MutableScatterSet();
    public CancellableContinuation awaiter;

    /** The continuation waiting for work, once: it is cleared as it is taken. */
    public CancellableContinuation takeAwaiter() {
        CancellableContinuation taken = awaiter;
        awaiter = null;
        return taken;
    }
}
