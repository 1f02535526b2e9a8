// Stands in for the shrunk wrapper of a cache entry that ConfigHolder.readCurrent returns.
package app.core;

public final class CachedEntry {
    public final Object a;

    public CachedEntry(Object a) {
        this.a = a;
    }
}
