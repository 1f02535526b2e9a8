/*
 * Holds the suspended state for TitleRepository.buildProviderFilter. On resumption it records the
 * result, sets the top bit of index, and calls buildProviderFilter again with null and false
 * arguments, passing itself as the continuation.
 */
package app.core;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class UpdateContinuation extends ContinuationImpl {
    public boolean flag;
    public int index;
    public Object result;
    public final TitleRepository owner;
    public List values;

    public UpdateContinuation(TitleRepository titleRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = titleRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.index |= Integer.MIN_VALUE;
        return this.owner.buildProviderFilter(null, false, false, null, this);
    }
}
