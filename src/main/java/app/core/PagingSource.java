/*
 * Base class for a page loader that can be invalidated once. eventBuffer holds callbacks
 * registered before invalidation. flushPendingEvents marks the buffer invalid and runs every
 * queued callback, while dispatchEvent either queues a callback or, once the buffer is invalid,
 * runs it at once. Both check the flag and then recheck it under the buffer's lock, so no callback
 * is lost or run twice whichever thread wins.
 */
package app.core;

import android.os.Build;
import android.util.Log;

import java.util.ArrayList;

public abstract class PagingSource {
    public final app.core.PageEventBuffer eventBuffer;

    public PagingSource() {
        // Queued and immediate callbacks are all executed through this LambdaDispatcher2.
        app.core.LambdaDispatcher2 lambdaDispatcher2 = new app.core.LambdaDispatcher2(24);
        this.eventBuffer = new app.core.PageEventBuffer(lambdaDispatcher2);
    }

    public abstract Object load(app.core.PagingState state);

    public final void flushPendingEvents() {
        app.core.PageEventBuffer pageEventBuffer = this.eventBuffer;
        boolean invalidatedNow = false;
        // A fast check without the lock, repeated under the lock so that only one caller flips
        // invalid and takes the queue.
        if (!pageEventBuffer.invalid) {
            Iterable pending = null;
            synchronized (pageEventBuffer.lock) {
                if (!pageEventBuffer.invalid) {
                    invalidatedNow = true;
                    pageEventBuffer.invalid = true;
                    // The queue is copied and cleared inside the lock, and the callbacks run only
                    // after the lock is released, so none of them runs while holding it.
                    pending = app.core.ListUtils2.toList((ArrayList) pageEventBuffer.callbacks);
                    ((ArrayList) pageEventBuffer.callbacks).clear();
                }
            }
            if (invalidatedNow) {
                app.core.LambdaDispatcher2 invoker = (app.core.LambdaDispatcher2) pageEventBuffer.callbackInvoker;
                for (Object callback : pending) {
                    invoker.invoke(callback);
                }
            }
        }
        if (invalidatedNow && Build.ID != null && Log.isLoggable("Paging", 3)) {
            toString();
        }
    }

    public abstract Object loadSuspend(app.core.LoadParams params, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl);

    public final void dispatchEvent(kotlin.jvm.functions.Function0 event) {
        app.core.PageEventBuffer pageEventBuffer = this.eventBuffer;
        // After invalidation callbacks are never queued; they run at once on the calling thread.
        if (pageEventBuffer.invalid) {
            ((app.core.LambdaDispatcher2) pageEventBuffer.callbackInvoker).invoke(event);
            return;
        }
        boolean invokeNow;
        synchronized (pageEventBuffer.lock) {
            // Checked again under the lock: if a flush won the race, the event runs here instead
            // of being queued where nothing would read it again.
            if (pageEventBuffer.invalid) {
                invokeNow = true;
            } else {
                ((ArrayList) pageEventBuffer.callbacks).add(event);
                invokeNow = false;
            }
        }
        if (invokeNow) {
            ((app.core.LambdaDispatcher2) pageEventBuffer.callbackInvoker).invoke(event);
        }
    }
}
