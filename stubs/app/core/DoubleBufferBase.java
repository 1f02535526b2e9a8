// Stands in for kotlinx.serialization's internal PrimitiveArrayBuilder under its shrunk name: a
// growable primitive array that hands out a copy trimmed to its size. The real class is internal
// (its members are name-mangled), so it can't be extended from Java.
package app.core;

public abstract class DoubleBufferBase {
    public abstract Object toArray();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int getSize();
}
