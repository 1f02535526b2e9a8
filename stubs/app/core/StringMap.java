// Stands in for Kotlin's internal MapBuilder (buildMap(capacity) { put(...) }, and SetBuilder's backing map in the
// MutableKeySet copy): entries in insertion order; build() ends the filling and gives the map.
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class StringMap extends LinkedHashMap<String, String> {
    public static final StringMap EMPTY = new StringMap().build();
    private boolean readOnly;

    public StringMap() {
        this(8);
    }

    public StringMap(int capacity) {
        super(Math.max(capacity, 1));
    }

    public StringMap build() {
        readOnly = true;
        return this;
    }

    public void checkIsMutable() {
        if (readOnly) throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    public int addKey(Object key) {
        checkIsMutable();
        if (containsKey(key)) return -1 - indexOfKey(key);
        ((Map<Object, Object>) (Map<?, ?>) this).put(key, null);
        return size() - 1;
    }

    public int indexOfKey(Object key) {
        int i = 0;
        for (Object k : keySet()) {
            if (Objects.equals(k, key)) return i;
            i++;
        }
        return -1;
    }

    public void removeKeyAt(int index) {
        checkIsMutable();
        Iterator<String> it = keySet().iterator();
        for (int i = 0; i < index; i++) it.next();
        it.next();
        it.remove();
    }
}
