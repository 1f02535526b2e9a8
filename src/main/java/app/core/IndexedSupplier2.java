/*
 * Each call returns a new one-element list holding the bound source. Both branches return the same
 * thing, so kind has no effect on the result.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class IndexedSupplier2 implements Function0 {
    public final int kind;
    public final SourceRef source;

    public IndexedSupplier2(SourceRef source, int n) {
        this.kind = n;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SourceRef source = this.source;
        switch (kind) {
            case 0:
                return CollectionsKt.listOf(source);
            default:
                return CollectionsKt.listOf(source);
        }
    }
}
