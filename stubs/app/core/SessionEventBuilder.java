// Stands in for Firebase Crashlytics' report Session.Event builder (not served).
package app.core;

public class SessionEventBuilder {
    public EventApplication app;

    public SessionEvent build() {
        throw new UnsupportedOperationException("Crashlytics reports are not built here");
    }
}
