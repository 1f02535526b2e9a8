// Stands in for the shrunk interface NoOpCallbacks implements, one the snapshot lacks: its two callbacks.
package app.core;

public interface Callbacks {
    void onStart();

    void onEnd();
}
