/*
 * Runs database work inside Room transactions through CoroutineBuilders.runInTransaction. Each
 * method supplies a callback: runLoop and runFor supply a ContentQuery in modes 2 and 1, and
 * runWithState supplies a ChannelEditWrite bound to this runner and the given entity. runLoop and
 * runWithState return Unit unless the call suspends, while runFor returns the transaction's result
 * unchanged.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.room.RoomDatabase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowRunner {
    public final RoomDatabase scope;
    public final TableInsertAdapter cache;

    public FlowRunner(RoomDatabase scope) {
        this.scope = scope;
        this.cache = new TableInsertAdapter(9);
    }

    public final Object runLoop(long time, int depth, SuspendLambda builder) {
        ContentQuery query = new ContentQuery(time, depth, 2);
        // The two boolean flags are the reverse of those that runFor passes.
        Object result = CoroutineBuilders.runInTransaction(builder, this.scope, false, true, query);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED is passed through, so that the caller suspends; any other result is
        // replaced by Unit.
        return result == coroutineSingletons ? result : Unit.INSTANCE;
    }

    public final Object runFor(int depth, long time, ContinuationImpl continuation) {
        // The parameters come in the opposite order from runLoop, but ContentQuery still receives
        // time before depth.
        ContentQuery query = new ContentQuery(time, depth, 1);
        // The raw result is returned, so the query's value, or COROUTINE_SUSPENDED, reaches the
        // caller.
        return CoroutineBuilders.runInTransaction(continuation, this.scope, true, false, query);
    }

    public final Object runWithState(ChannelEditEntity state, ContinuationImpl continuation) {
        // The callback receives this runner as well as the entity.
        ChannelEditWrite callback = new ChannelEditWrite(18, this, state);
        Object result = CoroutineBuilders.runInTransaction(continuation, this.scope, false, true, callback);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
