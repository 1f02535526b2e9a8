// Stands in for Guava's AbstractMapBasedMultimap under a shrunk name: the count of values over all keys.
package app.core;

public abstract class MapBasedMultimap {
    public int totalSize;
}
