package app.core;

public final class IndexedSupplier2 implements Action {
    public final int kind;
    public final SourceRef source;

    public IndexedSupplier2(SourceRef source, int n) {
        this.kind = n;
        this.source = source;
    }

    /**
     * Both kinds give the same result: a one-element list holding source.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        SourceRef source = this.source;
        switch (kind) {
            case 0:
                return CollectionUtils.listOf(source);
            default:
                return CollectionUtils.listOf(source);
        }
    }
}
