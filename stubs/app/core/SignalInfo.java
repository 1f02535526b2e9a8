// Stands in for Firebase Crashlytics' report Execution.Signal (not served).
package app.core;

public class SignalInfo {
}
