// Stands in for the entry type of AppUtils2's merged statics (its cacheEntry field, never set or read).
package app.core;

public final class CacheEntry {
    private CacheEntry() {
    }
}
