/*
 * Holds a PlayerUi and exposes asynchronous operations as futures. Each implemented method starts
 * a task on a scope built from the default dispatcher pool and converts the started job into an
 * ExecutorFuture, returning at once while the task runs.
 */
package app.core;

import android.net.Uri;
import android.view.InputEvent;

public final class UriEventHandler {
    public final PlayerUi ui;

    public UriEventHandler(PlayerUi ui) {
        this.ui = ui;
    }

    public ExecutorFuture clearAsync(ClearRequest request) {
        throw null;
    }

    public ExecutorFuture queryStatusAsync() {
        // Each task receives this handler, and so its ui, along with any arguments.
        return FutureBridge.asFuture(CoroutineStarter.startAsync(ScopeFactory.create(DispatcherPool.DEFAULT), null,
                new ReceiverTask(this, null, 16), 3));
    }

    public ExecutorFuture registerAsync(Uri uri, InputEvent event) {
        return FutureBridge.asFuture(CoroutineStarter.startAsync(ScopeFactory.create(DispatcherPool.DEFAULT), null,
                new ArgumentsTask(8, this, uri, event, null), 3));
    }

    public ExecutorFuture registerAsync(SourceRequest request) {
        throw null;
    }

    public ExecutorFuture registerAsync(Uri uri) {
        return FutureBridge.asFuture(CoroutineStarter.startAsync(ScopeFactory.create(DispatcherPool.DEFAULT), null,
                new PairTask(22, this, uri, null), 3));
    }

    public ExecutorFuture registerAsync(WebSourceRequest request) {
        throw null;
    }

    public ExecutorFuture registerAsync(WebTriggerRequest request) {
        throw null;
    }
}
