/*
 * Wraps KeyedMapData in a KeyedMapBase; both getters return that data, and EMPTY shares
 * KeyedMapData.EMPTY with size 0.
 */
package app.core;

import java.util.Map;

public final class EmptyKeyedMap extends KeyedMapBase {
    public static final EmptyKeyedMap EMPTY = new EmptyKeyedMap(KeyedMapData.EMPTY, 0);

    @Override
    public final Map getMap() {
        return data;
    }

    @Override
    public final KeyedMapData getData() {
        return data;
    }

    public EmptyKeyedMap(KeyedMapData data, int size) {
        super(data, size);
    }
}
