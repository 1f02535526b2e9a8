// Stands in for the shrunk holder of a supplier's one instance (Suppliers.ofInstance): it keeps the value it is given.
package app.core;

public final class LazyHolder {
    public final Object value;

    public LazyHolder(Object value) {
        this.value = value;
    }
}
