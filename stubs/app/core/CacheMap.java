// Stands in for the shrunk cache type ConfigHolder2 creates, a class the snapshot lacks: only its sized constructor is called.
package app.core;

public class CacheMap {
    public CacheMap(int capacity) {
    }
}
