// Stands in for Firebase Crashlytics' report Execution (not served).
package app.core;

public abstract class ExecutionInfo {
}
