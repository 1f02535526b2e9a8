// Stands in for Guava's SingletonImmutableList (package-private) under its shrunk name: a list of one element.
package app.core;

import java.util.Objects;

public final class nu9 extends cz3 {
    private final Object element;

    public nu9(Object element) {
        this.element = Objects.requireNonNull(element);
    }

    @Override
    public Object get(int index) {
        Objects.checkIndex(index, 1);
        return element;
    }

    @Override
    public int size() {
        return 1;
    }
}
