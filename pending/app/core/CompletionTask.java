/*
 * Finishes a TaskOwner with the resolved result of a future, but only while the owner still holds
 * this task as its value. The compare-and-set lets only one completer win, and only that winner
 * calls complete.
 */
package app.core;

public final class CompletionTask implements Runnable {

    public final TaskOwner owner;
    public final ExecutorFuture future;

    public CompletionTask(TaskOwner bindingTask, ExecutorFuture expression) {
        this.owner = bindingTask;
        this.future = expression;
    }

    @Override
    public final void run() {
        TaskOwner bt = this.owner;
        if (bt.value != this) {
            return;
        }
        Object completedValue = TaskOwner.resolveValue(this.future);
        if (TaskOwner.STATE_UPDATER.compareAndSetValue(bt, this, completedValue)) {
            TaskOwner.complete(bt, false);
        }
    }
}
