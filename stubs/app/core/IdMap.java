// Stands in for androidx.collection's SparseArrayCompat as NavGraph holds its nodes (startKey = start destination id).
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class IdMap {
    public int startKey;
    private final Map<Integer, Object> values = new HashMap<>();

    public Object lookup(int key) {
        return values.get(key);
    }

    public void put(int key, Object value) {
        values.put(key, value);
    }
}
