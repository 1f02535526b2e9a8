// Stand-in for a shrunk library holder of one value, made at construction (SingletonSupplier's).
package app.core;

public final class Lazy2 {
    public final Object value;

    public Lazy2(Object value) {
        this.value = value;
    }
}
