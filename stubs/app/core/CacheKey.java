// Stands in for the shrunk key holder of a cache (a = the key).
package app.core;

public final class CacheKey {
    public final Object a;

    public CacheKey(Object a) {
        this.a = a;
    }
}
