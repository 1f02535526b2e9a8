// Stands in for Firebase Crashlytics' report Execution.Exception (not served).
package app.core;

public class ExitInfo {
}
