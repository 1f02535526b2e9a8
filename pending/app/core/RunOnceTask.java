/*
 * Wraps an auth task so that running it first marks the sink enabled and then posts an
 * AuthTaskRunnable, built from the service and the task, onto the service's queue.
 */
package app.core;

public final class RunOnceTask {
    public final int mode;
    public final ExecutorDispatchingSink sink;
    public final AuthService service;
    public final AuthTask task;

    public RunOnceTask(ExecutorDispatchingSink executorDispatchingSink, AuthService authService, AuthTask authTask, int i) {
        this.mode = i;
        this.sink = executorDispatchingSink;
        this.service = authService;
        this.task = authTask;
    }

    public final void run() {
        // Every mode value, including values other than 0, takes the same path. The flag is set
        // before the post, and the queue must be an ExecutorQueue or the cast throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                ExecutorDispatchingSink executorDispatchingSink = this.sink;
                AuthService authService = this.service;
                AuthTask authTask = this.task;
                executorDispatchingSink.enabled = true;
                ((ExecutorQueue) authService.queue).post(new AuthTaskRunnable(authService, authTask, 0));
                return;
            default:
                ExecutorDispatchingSink executorDispatchingSink2 = this.sink;
                AuthService authService2 = this.service;
                AuthTask authTask2 = this.task;
                executorDispatchingSink2.enabled = true;
                ((ExecutorQueue) authService2.queue).post(new AuthTaskRunnable(authService2, authTask2, 0));
                return;
        }
    }
}
