/*
 * Runnable that hands a keyed value, a session state and a completion callback to the owner's
 * parent CallbackDispatcher. Kind 0 dispatches it as an add, and any other kind dispatches it as a
 * removal. The dispatcher is looked up through owner.parent when run is called, not at
 * construction.
 */
package app.core;

import android.util.Pair;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final TaskOwner2 owner;
    public final Pair pair;
    public final SessionState sessionState;
    public final CompletionCallback callback;

    public DispatchTask(TaskOwner2 taskOwner2, Pair pair, SessionState sessionState, CompletionCallback completionCallback, int i) {
        this.kind = i;
        this.owner = taskOwner2;
        this.pair = pair;
        this.sessionState = sessionState;
        this.callback = completionCallback;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            TaskOwner2 taskOwner2 = this.owner;
            CallbackDispatcher callbackDispatcher = taskOwner2.parent.dispatcher;
            // The Pair must carry an Integer first and a PairValue second; any other types fail
            // here with ClassCastException.
            Pair pair = this.pair;
            callbackDispatcher.dispatchRemoved((Integer) pair.first, (PairValue) pair.second, this.sessionState, this.callback);
            return;
        }
        TaskOwner2 taskOwner22 = this.owner;
        CallbackDispatcher callbackDispatcher2 = taskOwner22.parent.dispatcher;
        Pair pair2 = this.pair;
        callbackDispatcher2.dispatchAdded((Integer) pair2.first, (PairValue) pair2.second, this.sessionState, this.callback);
    }
}
