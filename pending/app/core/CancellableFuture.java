package app.core;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture {
    public final CancelableTask source;

    public CancellableFuture(CancelableTask source) {
        this.source = source;
    }

    /**
     * An interrupting cancel also cancels the source task; cancel(false) only marks this future
     * cancelled.
     */
    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        if (z) {
            this.source.cancel();
        }
        return super.cancel(z);
    }
}
