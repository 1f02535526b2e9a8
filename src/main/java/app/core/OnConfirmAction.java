/*
 * Zero-argument callback that branches on visibleState each time it runs. When that state holds
 * true, it passes the view model, data state, pending flag, retry state and channel to
 * ComposeHelpers2.handleDeferredAction; otherwise it only sets confirmedState to true. It returns
 * Unit in both cases.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class OnConfirmAction implements Function0 {
    public final ReplayChannel coroutineScope;
    public final MutableState visibleState;
    public final ChannelViewModel repository;
    public final State dataState;
    public final MutableState pendingFlag;
    public final MutableState retryState;
    public final MutableState confirmedState;

    /**
     * Arguments are stored in order: the second MutableState argument becomes pendingFlag, the
     * third becomes retryState and the fourth becomes confirmedState.
     */
    public OnConfirmAction(ReplayChannel replayChannel, MutableState mutableState, ChannelViewModel channelViewModel, State valueSupplier, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.coroutineScope = replayChannel;
        this.visibleState = mutableState;
        this.repository = channelViewModel;
        this.dataState = valueSupplier;
        this.pendingFlag = mutableState2;
        this.retryState = mutableState3;
        this.confirmedState = mutableState4;
    }

    @Override
    public final Object invoke() {
        // Unboxing throws NullPointerException if the state holds null and ClassCastException if
        // it holds a non-Boolean.
        if ((Boolean) visibleState.getValue()) {
            MutableState retry = retryState;
            ReplayChannel channel = coroutineScope;
            ComposeHelpers2.handleDeferredAction(repository, dataState, pendingFlag, retry, channel);
        } else {
            confirmedState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
