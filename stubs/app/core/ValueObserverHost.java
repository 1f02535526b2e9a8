// Stands in for a shrunk holder whose key set an effect joins with a key and leaves on dispose (DisposeAction
// kind 3); its one creator, InsertHiddenChannelsLambda 17, builds it as the lazy layout's state holder (Tracker,
// which extends it): the set is Tracker's controller, and leaving it on dispose is the library's untrack.
package app.core;

public abstract class ValueObserverHost {
    public final Tracker.ComposedKeys listeners = new Tracker.ComposedKeys();
}
