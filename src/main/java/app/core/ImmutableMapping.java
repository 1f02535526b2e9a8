package app.core;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Guava's ImmutableMap as the callers name it: made from keys and values alternating in an array, in that order. */
public final class ImmutableMapping extends AbstractMap<Object, Object> {
    private final Map<Object, Object> entries;

    private ImmutableMapping(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    public static ImmutableMapping fromEntries(int size, Object[] alternating, Object builder) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            Object key = alternating[2 * i];
            if (map.put(key, alternating[2 * i + 1]) != null) throw new IllegalArgumentException("Multiple entries with same key: " + key);
        }
        return new ImmutableMapping(map);
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
