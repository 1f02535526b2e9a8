/*
 * Runs one of two steps on the TaskState held in a Cache's value. Kind 0 marks the task started
 * and dispatches its three stored arguments. Any other kind cancels the dispatcher unless the task
 * has already started.
 */
package app.core;

public final class DispatchTaskRunnable implements Runnable {
    public final int kind;
    public final Cache owner;

    public DispatchTaskRunnable(int kind, Cache owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Cache owner = this.owner;
        switch (kind) {
            case 0: {
                TaskState state = (TaskState) owner.value;
                // The flag is set before dispatch, so a cancel step that runs afterwards sees it
                // and leaves the dispatch alone.
                state.started = true;
                TaskDispatcher dispatcher = state.dispatcher;
                FieldElementData fields = state.arguments;
                dispatcher.dispatch((DispatchTarget) fields.first, (DispatchContext) fields.second, (DispatchCallback) fields.third);
                return;
            }
            default: {
                TaskState state = (TaskState) owner.value;
                if (!state.started) {
                    state.dispatcher.cancel();
                }
                return;
            }
        }
    }
}
