// Stands in for the shrunk box of a lazy item's key (a).
package app.core;

public final class KeyBox {
    public Object a;

    public KeyBox(Object a) {
        this.a = a;
    }
}
