// Stands in for the shrunk value holder of a dependency node (e = its set).
package app.core;

public final class DependencyValue {
    public Object e;

    public DependencyValue(Object e) {
        this.e = e;
    }
}
