// Stands in for Guava's package-private ImmutableCollection.Builder.expandedCapacity: grows a capacity as Guava does.
package app.core;

/** Stand-in for Guava's shrunk ImmutableCollection.Builder.expandedCapacity (package-private there). */
public final class CapacityUtil {
    private CapacityUtil() {}

    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
