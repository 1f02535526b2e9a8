// Stands in for the shrunk lazy-layout item provider: k maps an index to its (index, key) pairs.
package app.core;

import kotlin.jvm.functions.Function1;

public final class PrefetchItems {
    public Function1<Object, Object> k;

    public PrefetchItems(Function1<Object, Object> k) {
        this.k = k;
    }
}
