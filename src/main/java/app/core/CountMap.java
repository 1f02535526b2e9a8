package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The item count of each group (PlayerUtils.groupSizes), built entry by entry: put while building, then build gives
 * the finished map, which no longer changes.
 */
public final class CountMap extends java.util.AbstractMap<Integer, Integer> {
    private final Map<Integer, Integer> entries = new LinkedHashMap<>();
    private boolean built;

    @Override
    public Integer put(Integer key, Integer count) {
        if (built) {
            throw new UnsupportedOperationException("built");
        }
        return entries.put(key, count);
    }

    public CountMap build() {
        built = true;
        return this;
    }

    @Override
    public java.util.Set<Map.Entry<Integer, Integer>> entrySet() {
        return Collections.unmodifiableMap(entries).entrySet();
    }
}
