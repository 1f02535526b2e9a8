// Stands in for the shrunk node of a dependency graph (c = its value holder).
package app.core;

public final class DependencyNode {
    public final DependencyValue c;

    public DependencyNode(DependencyValue c) {
        this.c = c;
    }
}
