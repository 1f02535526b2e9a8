package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers over the app's pairs: the avatar catalogue built from (key, drawable) pairs, a map with one entry set. */
public final class AvatarIndex {
    private AvatarIndex() {
    }

    /** A map of the pairs in their order; a repeated key keeps the last value. */
    public static Map mapOf(ObjectPair[] pairs) {
        LinkedHashMap map = new LinkedHashMap(Math.max(16, pairs.length * 2));
        for (ObjectPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** A new map holding [map]'s entries and then [entry] (which replaces the value of an equal key). */
    public static Map withEntry(ObjectPair entry, Map map) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(entry.first, entry.second);
        return result;
    }
}
