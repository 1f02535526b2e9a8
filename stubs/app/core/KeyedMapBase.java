// Stands in for a shrunk persistent map base (kotlinx.collections.immutable's PersistentHashMap) over its data and size.
package app.core;

import java.util.Map;

public abstract class KeyedMapBase {
    public final KeyedMapData data;
    public final int size;

    public KeyedMapBase(KeyedMapData data, int size) {
        this.data = data;
        this.size = size;
    }

    public abstract Map getMap();
    public abstract KeyedMapData getData();
}
