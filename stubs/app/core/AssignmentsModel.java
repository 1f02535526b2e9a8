// Stands in for Firebase Crashlytics' AutoValue RolloutsState: its list of rollout assignments.
package app.core;

import java.util.List;

public final class AssignmentsModel extends AssignmentsHolder {
    public List assignments;
}
