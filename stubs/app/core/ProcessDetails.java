// Stands in for Firebase Crashlytics' report ProcessDetails (not served).
package app.core;

public abstract class ProcessDetails {
}
