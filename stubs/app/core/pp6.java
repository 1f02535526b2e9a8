// Stands in for the shrunk name of Compose's MutableSnapshot (see my9): its nested snapshot is a transparent one
// that observes reads with the given observer.
package app.core;

import kotlin.jvm.functions.Function1;

public class pp6 extends my9 {
    @Override
    public my9 u(Function1 readObserver) {
        return new gwa(this, readObserver, null, true, false);
    }
}
