// Stands in for the shrunk name of Compose's TransparentObserverSnapshot (see my9): h = read observer, i = the id
// of the thread that made it (l05.j()).
package app.core;

import kotlin.jvm.functions.Function1;

public final class hwa extends my9 {
    public final my9 previous;
    public Function1 h;
    public final long i;
    public final boolean ownsPrevious;

    public hwa(my9 previous, Function1 readObserver, boolean ownsPrevious) {
        this.previous = previous;
        this.h = readObserver;
        this.ownsPrevious = ownsPrevious;
        this.i = l05.j();
    }

    @Override
    public my9 u(Function1 readObserver) {
        return new hwa(this, sy9.i(true, readObserver, h), false);
    }

    @Override
    public void c() {
        super.c();
        if (ownsPrevious && previous != null) {
            previous.c();
        }
    }
}
