// Stands in for androidx.core's ActivityRecreator runnable that ActivityLifecycleTracker posts: it runs nothing here.
package app.core;

/** Stand-in for androidx.core's recreation runnable (stops the old activity through reflection); plain here: it runs nothing. */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DelayedAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
