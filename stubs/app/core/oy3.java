// Stands in for Guava's ImmutableCollection.ArrayBasedBuilder (package-private) under its shrunk name: a = the
// contents, b = the size, c = forceCopy (set once built, so the next add copies the array the list now holds).
package app.core;

import java.util.Arrays;
import java.util.Objects;

public abstract class oy3 {
    public Object[] a;
    public int b;
    public boolean c;

    public oy3(int initialCapacity) {
        this.a = new Object[initialCapacity];
    }

    public abstract oy3 a(Object element);

    public final void b(Object element) {
        Objects.requireNonNull(element);
        int minCapacity = b + 1;
        if (a.length < minCapacity) {
            int capacity = a.length + (a.length >> 1) + 1;
            a = Arrays.copyOf(a, Math.max(capacity, minCapacity));
            c = false;
        } else if (c) {
            a = a.clone();
            c = false;
        }
        a[b++] = element;
    }
}
