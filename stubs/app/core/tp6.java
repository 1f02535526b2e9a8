// Stands in for Compose runtime's MutableVector under its shrunk name: a growable array (a = content, b = size).
package app.core;

public final class tp6 {
    public Object[] a;
    public int b;

    public tp6(Object[] content) {
        this.a = content;
    }
}
