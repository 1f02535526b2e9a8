// Stands in for the shrunk name of androidx.collection's ArrayMap as PersonIcons.putAllInBatches uses it: an
// insertion-ordered map over arrays; c = size, f(i) = key at i, i(i) = value at i.
package app.core;

import java.util.Arrays;
import java.util.Objects;

public class st implements it9 {
    private Object[] keys;
    private Object[] values;
    public int c;

    public st(int capacity) {
        keys = new Object[Math.max(capacity, 0)];
        values = new Object[Math.max(capacity, 0)];
    }

    public Object f(int index) {
        return keys[index];
    }

    public Object i(int index) {
        return values[index];
    }

    @Override
    public Object put(Object key, Object value) {
        for (int k = 0; k < c; k++) {
            if (Objects.equals(keys[k], key)) {
                Object old = values[k];
                values[k] = value;
                return old;
            }
        }
        if (c == keys.length) {
            int capacity = Math.max(4, c * 2);
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        keys[c] = key;
        values[c] = value;
        c++;
        return null;
    }

    @Override
    public void clear() {
        Arrays.fill(keys, 0, c, null);
        Arrays.fill(values, 0, c, null);
        c = 0;
    }
}
