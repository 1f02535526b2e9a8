// Stands in for the owner a snapshot-flow subscription manager is bound to (ActionHandler3 case 6).
package app.core;

public class SnapshotOwner {
}
