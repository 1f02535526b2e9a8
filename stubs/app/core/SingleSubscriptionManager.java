// Stands in for Compose's SingleSubscriptionSnapshotFlowManager (its working fields are internal) as its read
// observer fills it (ActionHandler3 case 6): one watched object, or a set once there are several.
package app.core;

public class SingleSubscriptionManager {
    public SnapshotOwner owner;
    public ObjectSet workingWatchSet;
    public Object workingSoleWatchedObject;
}
