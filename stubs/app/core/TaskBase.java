// Stands in for the shrunk base class of ScheduledTask (a value and flags handed to its constructor), which the snapshot lacks.
package app.core;

public abstract class TaskBase {
    public TaskBase(int value, byte flags) {
    }
}
