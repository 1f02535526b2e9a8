/*
 * Cancellable2 whose cancel and onComplete do nothing, shared through one static instance.
 */
package app.core;

public final class NoOpCancellable implements Cancellable2 {
    public static final NoOpCancellable instance = new NoOpCancellable();

    @Override // app.core.Cancellable2
    public final void cancel() {
    }

    @Override // app.core.Cancellable2
    public final void onComplete() {
    }
}
