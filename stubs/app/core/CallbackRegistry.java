// Stands in for a shrunk registry that a composable effect attaches a callback to and detaches it from on dispose
// (DisposeAction kind 0; its creator SegmentsCountLambda 8 names the same pair Starter.attach(Attachment)).
package app.core;

public interface CallbackRegistry {
    void unregister(RegisteredCallback callback);
}
