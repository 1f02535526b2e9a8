// Stands in for the shrunk holder that ConfigHolder (kind 20) builds around itself; only its owner is known.
package app.core;

public final class OwnerSlot {
    public final Object a;

    public OwnerSlot(Object owner) {
        this.a = owner;
    }
}
