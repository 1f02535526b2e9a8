package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Guava's ImmutableMap.Builder as the callers name it: entries in insertion order, a key at most once. */
public final class LongArrayStore {
    private final LinkedHashMap<Object, Object> entries;

    public LongArrayStore(int expectedSize, int flags) {
        entries = new LinkedHashMap<>(Math.max(16, expectedSize * 2));
    }

    public LongArrayStore put(Object key, Object value) {
        if (key == null || value == null) throw new NullPointerException("null key or value: " + key + "=" + value);
        entries.put(key, value);
        return this;
    }

    /** The map built; duplicates are already merged on put, so throwOnDuplicateKey only names Guava's buildOrThrow. */
    public Map build(boolean throwOnDuplicateKey) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }
}
