// Stands in for a shrunk persistent map's backing node (kotlinx.collections.immutable's TrieNode); EMPTY holds nothing.
package app.core;

import java.util.HashMap;

public final class KeyedMapData extends HashMap {
    public static final KeyedMapData EMPTY = new KeyedMapData();
}
