/*
 * Runs one step of a channel lifecycle against a DependencyScope, chosen by the type code given at
 * construction. Codes 0 and 3 report the channel ready to the callback. Code 1 handles an elapsed
 * connectivity timer by cancelling it and posting code 4, and code 2 posts code 3 through the
 * channel provider. Any other code releases the callback and schedules a new CallableTask on the
 * shared executor, keeping its Task as pendingTask.
 */
package app.core;

import com.google.android.gms.tasks.Tasks;

public final class GrpcCallTask implements Runnable {
    public final int type;
    public final DependencyScope provider;
    public final CallState callback;

    public GrpcCallTask(DependencyScope dependencyScope, CallState callState, int i) {
        this.type = i;
        this.provider = dependencyScope;
        this.callback = callState;
    }

    @Override
    public final void run() {
        int i = this.type;
        if (i == 0) {
            this.provider.onChannelReady(this.callback);
            return;
        }
        if (i == 1) {
            DependencyScope dependencyScope = this.provider;
            CallState callState = this.callback;
            Logging.log(1, "GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.");
            // The timer is cancelled and cleared before the reset is posted, so the scope no
            // longer holds a timer when code 4 runs.
            if ((CanvasState) dependencyScope.connectivityTimer != null) {
                Logging.log(1, "GrpcCallProvider", "Clearing the connectivityAttemptTimer");
                ((CanvasState) dependencyScope.connectivityTimer).cancel();
                dependencyScope.connectivityTimer = null;
            }
            ((ChannelProvider) dependencyScope.channelProvider).post(new GrpcCallTask(dependencyScope, callState, 4));
            return;
        }
        if (i == 2) {
            ((ChannelProvider) this.provider.channelProvider).post(new GrpcCallTask(this.provider, this.callback, 3));
            return;
        }
        if (i != 3) {
            DependencyScope dependencyScope2 = this.provider;
            this.callback.release();
            dependencyScope2.pendingTask = Tasks.call(ExecutorHolder.executor, new CallableTask(dependencyScope2, 2));
            return;
        }
        this.provider.onChannelReady(this.callback);
    }
}
