// Stands in for the lock-guarded state whose entry ActionHandler3 case 8 updates.
package app.core;

public class GuardedState {
    public final Object lock = new Object();
    public GuardedEntry entry;
}
