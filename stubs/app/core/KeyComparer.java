// Stands in for the shrunk key equivalence KeyedCacheEntry compares keys with, one the snapshot lacks.
package app.core;

public interface KeyComparer {
    boolean areEquivalent(Object first, Object second);

    int hashOf(Object key);
}
