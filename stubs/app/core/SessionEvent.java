// Stands in for Firebase Crashlytics' report Session.Event (not served): its application part and builder.
package app.core;

public abstract class SessionEvent {
    public EventApplication valueSource;

    public abstract SessionEventBuilder toBuilder();
}
