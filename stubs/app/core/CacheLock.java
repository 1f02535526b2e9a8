// Stands in for the shrunk keyed store that doubles as the cache's lock: l(key) = the entry, or null.
package app.core;

import java.util.HashMap;
import java.util.Map;

public class CacheLock {
    public final Map<Object, Object> entries = new HashMap<>();

    public Object l(Object key) {
        return entries.get(key);
    }
}
