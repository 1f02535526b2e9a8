/*
 * Keeps the suspended state of EpgCache.fetch. On resume it saves the incoming result, sets the
 * sign bit of label, and calls fetch again with placeholder arguments and itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EpgCacheContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final EpgCache owner;

    public EpgCacheContinuation(EpgCache epgCache, ContinuationImpl continuation) {
        super(continuation);
        this.owner = epgCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(0L, null, this);
    }
}
