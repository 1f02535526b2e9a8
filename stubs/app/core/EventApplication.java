// Stands in for Firebase Crashlytics' report Session.Event.Application (not served).
package app.core;

public abstract class EventApplication {
    public abstract EventApplicationBuilder toBuilder();
}
