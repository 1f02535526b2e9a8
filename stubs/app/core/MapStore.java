// Stand-in for a shrunk library holder of a mutable map, created empty by a lazy default.
package app.core;

import java.util.Map;

public final class MapStore {
    public final Map map;

    public MapStore(Map map) {
        this.map = map;
    }
}
