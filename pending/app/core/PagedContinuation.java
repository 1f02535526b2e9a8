/*
 * Keeps the suspended state of EpgCache.buildEpgMatches: its fields hold that method's locals
 * across a suspension, and invokeSuspend re-enters the method with this continuation.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class PagedContinuation extends ContinuationImpl {
    public Iterator cursor;
    public Map byKey;
    public Collection values;
    public long limit;
    public long offset;
    public List items;
    public Object result;
    public int labelState;
    public final EpgCache owner;

    public PagedContinuation(EpgCache owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so buildEpgMatches treats the call as a resumption, not a fresh start.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.buildEpgMatches(0L, 0L, this);
    }
}
