/*
 * Holds the context, capacity and overflow strategy of a channel-backed flow, and merges later
 * buffer or context requests into them. fuse combines a requested context, capacity and strategy
 * with the stored ones, and only when something changes does it ask the subclass's create for a
 * new instance. produceImpl starts a ProducerCoroutine over a channel built from the stored
 * settings. collect runs a TransformFunction inside a coroutineScope. All three settings are
 * final, so every change yields a new object through create.
 */
package app.core;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineContextKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.ProducerCoroutine;

public abstract class ChannelFlow implements FusibleFlow {
    /**
     * May hold the negative markers -3 and -2. fuse, produceImpl and toString treat these
     * specially rather than as buffer sizes.
     */
    public final int capacity;
    public final CoroutineContext context;
    public final BufferOverflow onBufferOverflow;

    public ChannelFlow(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        this.context = coroutineContext;
        this.capacity = i;
        this.onBufferOverflow = bufferOverflow;
    }

    /**
     * Abstract step that a subclass fills in. It receives the ProducerCoroutine that owns the
     * output channel.
     */
    public abstract Object collectTo(ProducerCoroutine producerCoroutine, Continuation continuation);

    /**
     * Factory that fuse calls to build a concrete subclass carrying the merged context, capacity
     * and overflow strategy.
     */
    public abstract ChannelFlow create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow);

    @Override
    public final Flow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        CoroutineContext coroutineContext2 = this.context;
        // The stored context is on the right of plus, so for any key that both contexts hold, the
        // stored element wins over the requested one.
        CoroutineContext plus = coroutineContext.plus(coroutineContext2);
        BufferOverflow bufferOverflow2 = BufferOverflow.SUSPEND;
        BufferOverflow bufferOverflow3 = this.onBufferOverflow;
        int capacity = this.capacity;
        int i2 = i;
        // Only a SUSPEND request merges with the stored capacity; any other strategy replaces both
        // capacity and strategy with the requested values. Checks run in this order: a stored -3
        // takes the request, a requested -3 keeps the stored value, a stored -2 takes the request,
        // a requested -2 keeps the stored value, and otherwise the two add. For example, stored 64
        // plus requested 16 gives 80.
        if (bufferOverflow == bufferOverflow2) {
            if (capacity != -3) {
                if (i2 != -3) {
                    if (capacity != -2) {
                        if (i2 == -2) {
                            i2 = capacity;
                        } else {
                            i2 += capacity;
                            // A sum past Integer.MAX_VALUE wraps to a negative int. It is clamped
                            // here, so stored Integer.MAX_VALUE plus requested 1 stays
                            // Integer.MAX_VALUE.
                            if (i2 < 0) {
                                i2 = Integer.MAX_VALUE;
                            }
                        }
                    }
                } else {
                    i2 = capacity;
                }
            }
            // Whenever the request was SUSPEND, the stored strategy is kept.
            bufferOverflow = bufferOverflow3;
        }
        // If context, capacity and strategy all match, the same object is returned instead of an
        // identical copy.
        if (Intrinsics.areEqual(plus, coroutineContext2) && i2 == capacity && bufferOverflow == bufferOverflow3) {
            return this;
        }
        return create(plus, i2, bufferOverflow);
    }

    /**
     * Hook for subclasses to add one term to toString. A null return adds nothing.
     */
    public String additionalToStringProps() {
        return null;
    }

    public Flow dropChannelOperators() {
        return null;
    }

    public ReceiveChannel produceImpl(CoroutineScope coroutineScope) {
        int i = this.capacity;
        // A stored -3 becomes -2 before the channel is built, so createChannel never receives -3.
        if (i == -3) {
            i = -2;
        }
        ProduceBlock produceBlock = new ProduceBlock(this, null, 17);
        Channel createChannel = ObjectUtils.createChannel(i, 4, this.onBufferOverflow);
        // Merges the caller's scope context with the stored context for the producer.
        CoroutineContext newCoroutineContext = CoroutineContextKt.newCoroutineContext(coroutineScope, this.context);
        ProducerCoroutine producerCoroutine = new ProducerCoroutine(newCoroutineContext, createChannel);
        // ATOMIC start schedules the producer so that it cannot be cancelled before it begins
        // running. The ProducerCoroutine is both the coroutine's receiver and the ReceiveChannel
        // handed back.
        producerCoroutine.start(CoroutineStart.ATOMIC, producerCoroutine, produceBlock);
        return producerCoroutine;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object runScoped = CoroutineScopeKt.coroutineScope(new TransformFunction(12, flowCollector, this, null), continuation);
        // A suspended scope must pass the COROUTINE_SUSPENDED marker up unchanged. Any other
        // result means collection finished, so Unit is returned.
        if (runScoped == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runScoped;
        }
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        // Lists only non-default settings. For example, capacity 10 with an empty context and
        // SUSPEND prints as "Name[capacity=10]". A joinToString limit of -1 means no term is cut
        // off.
        ArrayList arrayList = new ArrayList(4);
        String additionalProps = additionalToStringProps();
        if (additionalProps != null) {
            arrayList.add(additionalProps);
        }
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        CoroutineContext coroutineContext = this.context;
        if (coroutineContext != emptyContext) {
            arrayList.add("context=" + coroutineContext);
        }
        int i = this.capacity;
        if (i != -3) {
            arrayList.add("capacity=" + i);
        }
        BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
        BufferOverflow bufferOverflow2 = this.onBufferOverflow;
        if (bufferOverflow2 != bufferOverflow) {
            arrayList.add("onBufferOverflow=" + bufferOverflow2);
        }
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append('[');
        return StringBuilderUtils.appendAndBuild(sb, CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null), ']');
    }
}
