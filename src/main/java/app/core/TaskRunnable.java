/*
 * Runnable whose run calls the subclass's execute and hands any Exception to onFailure. Errors
 * that are not Exceptions still propagate out of run.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Runnable qui transmet toute exception levée par execute() au TaskCompletionSource, s'il y en a un.
 */
public abstract class TaskRunnable implements Runnable {

    private final TaskCompletionSource taskSource;

    public TaskRunnable(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    /**
     * With no source the default onFailure drops the exception, so a subclass must override it to
     * learn of failures.
     */
    public TaskRunnable() {
        this.taskSource = null;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception exception) {
            onFailure(exception);
        }
    }

    public abstract void execute();

    public void onFailure(Exception exception) {
        if (taskSource != null) {
            // trySetException leaves an already completed task as it is instead of throwing.
            taskSource.trySetException(exception);
        }
    }
    
    public final TaskCompletionSource getTaskSource() {
        return taskSource;
    }
}
