// Stands in for the shrunk name of Compose's TransparentObserverMutableSnapshot (see my9): r = read observer,
// s = write observer, t_3 = the id of the thread that made it (l05.j()).
package app.core;

import kotlin.jvm.functions.Function1;

public final class gwa extends my9 {
    public final pp6 parent;
    public Function1 r;
    public Function1 s;
    public final long t_3;
    public final boolean ownsParent;

    public gwa(pp6 parent, Function1 readObserver, Function1 writeObserver, boolean mergeParentObservers, boolean ownsParent) {
        this.parent = parent;
        this.r = readObserver;
        this.s = writeObserver;
        this.ownsParent = ownsParent;
        this.t_3 = l05.j();
    }

    @Override
    public my9 u(Function1 readObserver) {
        return new gwa(parent, sy9.i(true, readObserver, r), s, false, false);
    }

    @Override
    public void c() {
        super.c();
        if (ownsParent && parent != null) {
            parent.c();
        }
    }
}
