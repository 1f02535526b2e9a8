// Stands in for the shrunk key of one dependency in a graph.
package app.core;

public final class DepKey {
    public final Object a;

    public DepKey(Object a) {
        this.a = a;
    }
}
