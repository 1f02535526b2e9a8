package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** mapOf for the code's pairs: an ordered map, a later pair with the same key winning. */
public final class MapFactory {
    private MapFactory() {}

    public static Map of(ObjectPair... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (ObjectPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
