// Stands in for Guava's RegularImmutableList (package-private) under its shrunk name: a list over an array.
package app.core;

public final class ca8 extends cz3 {
    public static final ca8 E = new ca8(new Object[0]);
    private final Object[] elements;

    ca8(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
