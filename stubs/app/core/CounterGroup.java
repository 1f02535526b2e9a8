// Stand-in for lifecycle's shrunk LiveData core as CountedToggle (its observer wrapper) drives it.
package app.core;

public abstract class CounterGroup {
    public int activeCount;
    public boolean changingActiveState;

    public void onActive() {
    }

    public void onInactive() {
    }

    public abstract void dispatch(Object toggle);
}
