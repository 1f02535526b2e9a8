// Stands in for Compose runtime's internal SnapshotThreadLocal (shrunk: g = get, q = set), as BufferPools
// (a copy of the runtime's DerivedState.kt) uses it: a per-thread slot.
package app.core;

public final class xs9 {
    private final ThreadLocal<Object> slot = new ThreadLocal<>();

    public xs9(int kind) {
    }

    public Object g() {
        return slot.get();
    }

    public void q(Object value) {
        slot.set(value);
    }
}
