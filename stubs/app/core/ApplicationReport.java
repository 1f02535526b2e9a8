// Stands in for Firebase Crashlytics' report Application event (not served): its builder.
package app.core;

public abstract class ApplicationReport extends EventApplication {
    public abstract ApplicationDataBuilder toBuilder();
}
