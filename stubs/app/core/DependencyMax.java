// Stands in for the shrunk per-id override of a dependency graph (a = the value, b = it overrides the graph).
package app.core;

public final class DependencyMax {
    public final Object a;
    public final boolean b;

    public DependencyMax(Object a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
