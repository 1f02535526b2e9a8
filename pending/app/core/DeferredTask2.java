/*
 * Runs one follow-up for a pending callback when posted. Kind 0 dispatches start, kind 1
 * dispatches stop, and any other kind removes the callback from its parent session's pending set.
 */
package app.core;

import java.util.Collection;

public final class DeferredTask2 implements Runnable {
    public final int kind;
    public final PendingCallback owner;

    public DeferredTask2(PendingCallback callback, int i) {
        this.kind = i;
        this.owner = callback;
    }

    @Override
    public final void run() {
        int branch = this.kind;
        PendingCallback owner = this.owner;
        switch (branch) {
            case 0:
                owner.callbacks.dispatchStart();
                return;
            case 1:
                owner.callbacks.dispatchStop();
                return;
            default:
                ParentController parent = owner.parent;
                ParentController currentParent = owner.parent;
                // A null set means the session is no longer tracking callbacks, so removal is
                // skipped. When the last callback leaves, the controller is updated with false and
                // the set is dropped to null, so later removals fall through. The listener hears
                // IDLE_STATE only if notifyPending is set.
                Collection collection = parent.session.pendingCallbacks;
                if (collection != null) {
                    collection.remove(owner);
                    if (currentParent.session.pendingCallbacks.isEmpty()) {
                        currentParent.session.controller.update(currentParent.session.token, false);
                        currentParent.session.pendingCallbacks = null;
                        if (currentParent.session.notifyPending.get()) {
                            currentParent.session.listener.onStateChanged(SessionState.IDLE_STATE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
