/*
 * A task that connects a ServiceClient for one request. Under the client's lock it records the
 * completion source as pending, attaches a CompletionHandler to that task, increments the bind
 * count and then calls ServiceClient.connect.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceConnectTask extends ServiceTask {
    public final TaskCompletionSource taskSource;
    public final ServiceRequest request;
    public final ServiceClient service;

    public ServiceConnectTask(ServiceClient service, TaskCompletionSource source, TaskCompletionSource taskSource, ServiceRequest request) {
        super(source);
        this.taskSource = taskSource;
        this.request = request;
        this.service = service;
    }

    @Override
    public final void execute() {
        synchronized (this.service.lock) {
            ServiceClient client = this.service;
            TaskCompletionSource completionSource = this.taskSource;
            client.pendingTasks.add(completionSource);
            completionSource.getTask().addOnCompleteListener(new CompletionHandler(21, client, completionSource));
            // getAndIncrement returns the count from before this call, so only the second and
            // later executions log the message, and connect still runs every time.
            if (this.service.bindCount.getAndIncrement() > 0) {
                this.service.logger.info("Already connected to the service.");
            }
            ServiceClient.connect(this.service, this.request);
        }
    }
}
