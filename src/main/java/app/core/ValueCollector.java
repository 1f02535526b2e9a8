package app.core;

public final class ValueCollector implements FlowCollector {
    public final int mode;
    public final ResultHolder2 state;

    public ValueCollector(ResultHolder2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    // Stores the first emitted value and aborts the collection.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int mode = this.mode;
        ResultHolder2 state = this.state;
        // Both modes store the value and throw the same abort, which carries this collector.
        switch (mode) {
            case 0:
                state.value = obj;
                throw new CollectionAbort(this);
            default:
                state.value = obj;
                throw new CollectionAbort(this);
        }
    }
}
