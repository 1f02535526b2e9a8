// Stands in for kotlinx.serialization's internal PrimitiveArrayBuilder under its shrunk name: a
// growable primitive array that hands out a copy trimmed to its size. The real class is internal
// (its members are name-mangled), so it can't be extended from Java.
package app.core;

public abstract class DoubleBufferBase {
    public abstract Object toArray();

    public abstract void ensureCapacity(int requiredCapacity);

    // The builder's element count: a subclass overrides one of the two names (the shrunk copies
    // use either), and the other reads it.
    public int getSize() {
        return size();
    }

    public int size() {
        return getSize();
    }
}
