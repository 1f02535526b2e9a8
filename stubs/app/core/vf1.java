// Stands in for kotlinx.coroutines' shrunk channel-flow builder: the flow whose values the producer sends.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class vf1 implements Flow<Object> {
    private final Flow<Object> flow;
    private final int kind;

    public vf1(Function2 producer, int kind) {
        this.flow = FlowKt.channelFlow(producer);
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
