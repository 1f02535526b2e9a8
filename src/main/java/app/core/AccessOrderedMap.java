package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map in access order that holds at most maxEntries entries: adding one more drops the one used
 * longest ago (the DNS resolver's recently seen hosts).
 */
public final class AccessOrderedMap extends LinkedHashMap {
    public final int maxEntries;

    public AccessOrderedMap(int initialCapacity, float loadFactor, boolean accessOrder, int maxEntries) {
        super(initialCapacity, loadFactor, accessOrder);
        this.maxEntries = maxEntries;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > maxEntries;
    }
}
