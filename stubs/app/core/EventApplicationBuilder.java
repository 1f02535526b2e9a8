// Stands in for Firebase Crashlytics' report Application builder (not served): its execution.
package app.core;

public class EventApplicationBuilder {
    public ExecutionInfo execution;

    public EventApplication build() {
        throw new UnsupportedOperationException("Crashlytics reports are not built here");
    }
}
