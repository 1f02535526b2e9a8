/*
 * Pairs a HashMap with an int count; the constructor stores the map reference without copying it.
 */
package app.core;

import java.util.HashMap;

public final class MapHolder {
    public final HashMap map;
    public final int count;

    public MapHolder(int i, HashMap hashMap) {
        this.map = hashMap;
        this.count = i;
    }
}
