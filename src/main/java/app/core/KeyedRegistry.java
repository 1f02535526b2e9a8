/*
 * Holds one shared instance that has a concurrent cache map, plus a shared empty registry key
 * constant.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyedRegistry {
    public static final KeyedRegistry INSTANCE = new KeyedRegistry();
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static final RegistryKey EMPTY = new RegistryKey("", 9);
}
