/*
 * Copies alternating key/value pairs into a LinkedHashMap, so iteration keeps the array's order,
 * then wraps it read-only. Both get and entrySet read that wrapper.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Guava's ImmutableMap as the callers name it: made from keys and values alternating in an array, in that order. */
public final class ImmutableMapping<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    private ImmutableMapping(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> ImmutableMapping<K, V> fromEntries(int size, Object[] alternating, Object builder) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        // Size counts pairs, not array slots: a size of 2 reads alternating[0] through
        // alternating[3].
        for (int i = 0; i < size; i++) {
            K key = (K) alternating[2 * i];
            // A repeated key throws because put returns the earlier value, so pairs a,1,a,2 fail.
            // A key first mapped to null returns null here, though, and is not caught.
            if (map.put(key, (V) alternating[2 * i + 1]) != null) throw new IllegalArgumentException("Multiple entries with same key: " + key);
        }
        return new ImmutableMapping<>(map);
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
