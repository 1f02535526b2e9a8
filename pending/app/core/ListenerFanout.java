/*
 * Routes listener callbacks according to kind, which is set at construction along with an untyped
 * target that each branch casts to the type it expects. Kind 0 cancels the owner's tasks and then
 * its scope when started. Kind 1 completes its target when started, and kind 2 releases its holder
 * when released. Kind 3 relays started, state, progress, position, error and finished callbacks to
 * every listener in the session's d set. Any other pairing of callback and kind does nothing.
 */
package app.core;

import java.util.HashSet;

public final class ListenerFanout extends ListenerBase {
    public final Object target;
    /**
     * Chooses the branch in every callback; if the target does not have the type that kind's
     * branch expects, the cast throws ClassCastException.
     */
    public final int kind;

    public ListenerFanout(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onStarted() {
        switch (kind) {
            case 0:
                TaskOwner owner = (TaskOwner) target;
                owner.cancelTasks();
                owner.scope.cancel();
                break;
            case 1:
                ((CompletionTarget) target).complete();
                break;
            case 3:
                eo0 session = (eo0) target;
                // Iterating a snapshot lets listeners add or remove entries in d during the
                // callback without disturbing this loop, and relay order follows HashSet order,
                // not the order listeners were added.
                for (Object obj : new HashSet(session.d)) {
                    ((ListenerBase) obj).onStarted();
                }
                break;
        }
    }

    @Override
    public void onStateChanged(int i) {
        switch (kind) {
            case 3:
                for (Object obj : new HashSet(((eo0) target).d)) {
                    ((ListenerBase) obj).onStateChanged(i);
                }
                break;
        }
    }

    @Override
    public void onProgress(int i) {
        switch (kind) {
            case 3:
                for (Object obj : new HashSet(((eo0) target).d)) {
                    ((ListenerBase) obj).onProgress(i);
                }
                break;
        }
    }

    @Override
    public void onReleased() {
        switch (kind) {
            case 2:
                ((ReleasableHolder) target).release();
                break;
        }
    }

    @Override
    public void onPositionChanged(int position) {
        switch (kind) {
            case 3:
                eo0 session = (eo0) target;
                // The session's own i and b run with the new position before any listener hears of
                // it.
                session.i(position);
                session.b(position);

                for (Object listener : new HashSet(session.d)) {
                    ((ListenerBase) listener).onPositionChanged(position);
                }
                break;
        }
    }

    @Override
    public void onError(ErrorInfo error) {
        switch (kind) {
            case 3:
                for (Object obj : new HashSet(((eo0) target).d)) {
                    ((ListenerBase) obj).onError(error);
                }
                break;
        }
    }

    @Override
    public void onFinished() {
        switch (kind) {
            case 3:
                for (Object obj : new HashSet(((eo0) target).d)) {
                    ((ListenerBase) obj).onFinished();
                }
        }
    }
}
