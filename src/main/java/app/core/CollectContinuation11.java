/*
 * A resumable step of collecting a Flow: when resumed, it keeps the incoming result, sets the
 * resumed flag and calls collect on the source again, passing itself so that collection continues
 * from where it suspended.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation11 extends ContinuationImpl {
    public final Flow source;
    public int label;
    public Object result;

    public CollectContinuation11(Flow flowSource, Continuation continuation) {
        super(continuation);
        this.source = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= 0x80000000;
        // A suspension marker or a final value from collect is returned unchanged.
        return this.source.collect(null, this);
    }
}
