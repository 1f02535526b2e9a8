// Stands in for an entry that registers its holder under its key once and is then updated with each value
// (ActionHandler3 case 8): the registry keeps the holders by key; update stores the value in the holder.
package app.core;

import java.util.HashMap;
import java.util.Map;

public class GuardedEntry {
    public Object key;
    public int count;
    public GuardedHolder holder;
    public final Registry registry = new Registry();

    public void update(Object value, int count, Object key, GuardedHolder holder) {
        holder.value = value;
        this.count = count;
    }

    /** Holders by key. */
    public static final class Registry {
        public final Map<Object, GuardedHolder> holders = new HashMap<>();

        public void register(Object key, GuardedHolder holder) {
            holders.put(key, holder);
        }
    }
}
