package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Guava's RegularImmutableMap.create as the callers name it: a map of keys and values alternating in an array. */
public final class ImmutableMapping {
    private ImmutableMapping() {
    }

    public static Map fromEntries(int size, Object[] alternating, Object builder) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            Object key = alternating[2 * i];
            if (map.put(key, alternating[2 * i + 1]) != null) throw new IllegalArgumentException("Multiple entries with same key: " + key);
        }
        return Collections.unmodifiableMap(map);
    }
}
