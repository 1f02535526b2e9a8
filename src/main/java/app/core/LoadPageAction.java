package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Two flows combined (kotlinx.coroutines' combine, in its compiled form): each time either emits, once both have,
 * transform gets the latest value of each (a suspend Function3: first, second, continuation) and its result is
 * emitted. kind is the compiled class's case; the view models build kind 0, the only one.
 */
public final class LoadPageAction implements Flow<Object> {
    public final Flow<?> first;
    public final Flow<?> second;
    public final Function3 transform;
    public final int kind;

    public LoadPageAction(Flow<?> first, Flow<?> second, Function3 transform, int kind) {
        this.first = first;
        this.second = second;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        if (kind != 0) throw new IllegalArgumentException("LoadPageAction kind " + kind);
        return FlowKt.combine((Flow<Object>) first, (Flow<Object>) second, (Function3) transform).collect(collector, continuation);
    }
}
