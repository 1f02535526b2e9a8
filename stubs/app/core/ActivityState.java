// Stands in for Compose's Recomposer.State as the decompiled apply observer compares it (ComposeLambda3 case 28),
// in the runtime's order.
package app.core;

public enum ActivityState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
