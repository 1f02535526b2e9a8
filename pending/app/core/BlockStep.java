/*
 * Wraps a suspending two-argument block as a ChannelFlow. produceImpl runs the block with the
 * producer scope and continuation. withParams builds a new instance around the same block with the
 * new context, capacity and overflow policy, so a re-parameterised flow keeps its body.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class BlockStep extends ChannelFlow {

    public final Function2 block;

    public BlockStep(Function2 block, CoroutineContext ctx, int capacity, BufferOverflow onOverflow) {
        super(ctx, capacity, onOverflow);
        this.block = block;
    }

    @Override
    public Object produceImpl(Dispatcher6 scope, Continuation cont) {
        // The block receives the scope as its receiver argument and the continuation as its last
        // argument, the calling convention for a suspending lambda.
        Object result = this.block.invoke(scope, cont);
        // The suspension marker is passed back unchanged so the caller suspends too; any other
        // return value from the block is dropped and Unit is reported instead.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public ChannelFlow withParams(CoroutineContext head, int capacity, BufferOverflow onBufferOverflow) {
        // Only the buffering parameters change; the same block instance is shared with the new
        // flow.
        return new BlockStep(this.block, head, capacity, onBufferOverflow);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("block[");
        sb.append(this.block);
        sb.append("] -> ");
        // The block is printed first, followed by the base class's own description of context and
        // buffering.
        sb.append(super.toString());
        return sb.toString();
    }
}
