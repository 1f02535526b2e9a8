package app.core;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by their int key, ascending, so the binary maps PlayerUtils writes (kinds 18, 19, 20: the int
 * map, the list map, the group map) come out in the same order every time.
 */
public final class EntryComparator implements Comparator<Object> {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((Number) ((Map.Entry) a).getKey()).intValue(), ((Number) ((Map.Entry) b).getKey()).intValue());
    }
}
