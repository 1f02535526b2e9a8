/*
 * Suspended state for CloudRepository.resolveProfileId. On resume it keeps the result, sets the
 * sign bit of state and calls resolveProfileId again with null and itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveProfileIdContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final CloudRepository source;

    public ResolveProfileIdContinuation(CloudRepository cloudRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.source = cloudRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.source.resolveProfileId(null, this);
    }
}
