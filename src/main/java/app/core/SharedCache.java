/*
 * Holds one shared ConcurrentHashMap in a static field for concurrent access.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedCache {
   public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
