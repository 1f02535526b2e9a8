// Stands in for Compose runtime's internal RememberObserverHolder (a remembered observer in a slot) as
// ComposeLambda3 case 7 meets it while a group is removed.
package app.core;

public class SeekEventData {
    public final Object observer;

    public SeekEventData(Object observer) {
        this.observer = observer;
    }
}
