// Stands in for paging's internal HintHandler.HintFlow as HintHandler.processHint uses it (ComposeLambda3 case 14):
// the last hint taken for one direction and the flow it is sent on.
package app.core;

import androidx.paging.ViewportHint;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class ItemHolder {
    public ViewportHint state;
    public final Notifier notifier = new Notifier();

    /** Paging's rule for whether a hint replaces the previous one for a load direction. */
    public static boolean shouldPrioritizeOver(Object hint, Object previous, androidx.paging.LoadType loadType) {
        return androidx.paging.HintHandlerKt.shouldPrioritizeOver((ViewportHint) hint, (ViewportHint) previous, loadType);
    }

    /** The hint flow: keeps the latest hint, dropping older ones. */
    public static final class Notifier {
        public final MutableSharedFlow<ViewportHint> flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

        public void dispatch(ViewportHint hint) {
            flow.tryEmit(hint);
        }
    }
}
