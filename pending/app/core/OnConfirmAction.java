package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.core.qp6;
import app.core.r5a;

/**
 * Confirms a pending action. If visibleState is true, the deferred action runs through
 * ComposeHelpers2 with the repository, the states and the channel. Otherwise only confirmedState
 * is set to true.
 */
public final class OnConfirmAction implements Function0 {
    public final ReplayChannel coroutineScope;
    public final qp6 visibleState;
    public final ChannelViewModel repository;
    public final r5a dataState;
    public final qp6 pendingFlag;
    public final qp6 retryState;
    public final qp6 confirmedState;

    public OnConfirmAction(ReplayChannel replayChannel, qp6 mutableState, ChannelViewModel channelViewModel, r5a valueSupplier, qp6 mutableState2, qp6 mutableState3, qp6 mutableState4) {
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
        // visibleState must hold a non-null Boolean, because a null throws NullPointerException on
        // unboxing.
        if ((Boolean) visibleState.getValue()) {
            qp6 retry = retryState;
            ReplayChannel channel = coroutineScope;
            ComposeHelpers2.handleDeferredAction(repository, dataState, pendingFlag, retry, channel);
        } else {
            confirmedState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
