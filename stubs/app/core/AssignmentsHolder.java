// Stands in for Firebase Crashlytics' RolloutsState (the rollout assignments sent with a report).
package app.core;

public abstract class AssignmentsHolder {
}
