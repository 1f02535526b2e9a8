// Stands in for Kotlin's internal MapBuilder (buildMap(capacity) { put(...) }) as QueryUtil.callProviderAndDecode
// fills it: entries in insertion order; build() ends the filling and gives the map.
package app.core;

import java.util.LinkedHashMap;

public final class StringMap extends LinkedHashMap<String, String> {
    public StringMap(int capacity) {
        super(Math.max(capacity, 1));
    }

    public StringMap build() {
        return this;
    }
}
