// Stands in for Firebase Crashlytics' report ApplicationExitInfo (not served).
package app.core;

public class EventInfo {
}
