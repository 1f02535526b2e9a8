// Stands in for the shrunk interface NoOpCancellable implements, one the snapshot lacks: its two callbacks.
package app.core;

public interface Cancellable2 {
    void cancel();

    void onComplete();
}
