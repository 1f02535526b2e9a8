// Stands in for the shrunk Kotlin stdlib map builder (kotlin.collections.builders.MapBuilder behind buildMap).
package app.core;

import java.util.LinkedHashMap;

public final class lx4<K, V> extends LinkedHashMap<K, V> {
    public lx4(int initialCapacity) {
        super(Math.max(initialCapacity, 1));
    }

    /** The finished map (MapBuilder.build()), in insertion order. */
    public lx4<K, V> b() {
        lx4<K, V> built = new lx4<>(size());
        built.putAll(this);
        return built;
    }
}
