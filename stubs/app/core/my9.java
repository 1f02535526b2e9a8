// Stands in for the shrunk name of Compose's Snapshot as the decompiled snapshot helpers (PersonIcons) use it:
// j() makes it current and returns the one it replaced, q(previous) puts that back, u(readObserver) takes a
// nested snapshot, c() disposes of it. The runtime's own snapshots are not these (their members are Compose's).
package app.core;

import kotlin.jvm.functions.Function1;

public abstract class my9 {
    public boolean disposed;

    public my9 j() {
        my9 previous = (my9) sy9.b.g();
        sy9.b.set(this);
        return previous;
    }

    public static void q(my9 previous) {
        sy9.b.set(previous);
    }

    public abstract my9 u(Function1 readObserver);

    public void c() {
        disposed = true;
    }
}
