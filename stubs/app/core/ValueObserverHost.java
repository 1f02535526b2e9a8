// Stands in for a shrunk holder whose listener set an effect joins with a key and leaves on dispose (DisposeAction
// kind 3; its creator InsertHiddenChannelsLambda 17 names it Tracker, tracking the key through its controller).
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

public class ValueObserverHost {
    public final Listeners listeners = new Listeners();

    public static final class Listeners {
        public final Set<Object> keys = new LinkedHashSet<>();

        public void removeListener(Object key) {
            keys.remove(key);
        }
    }
}
