// Stands in for the shrunk state that an update changes under its lock: b, c = the two values, d = the last full
// update, e = the lock.
package app.core;

public class UpdateSlots {
    public Object b = new UpdateValue();
    public Object c = new UpdateValue();
    public UpdateEventFull d;
    public Object e = new UpdateLock();
}
