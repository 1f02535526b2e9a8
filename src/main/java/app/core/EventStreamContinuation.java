/*
 * Continuation for ContentCacheLoader.cacheItems that keeps its key, timeUs, iterator and map
 * across suspension. Resuming stores the result, sets label's sign bit and calls cacheItems again
 * with zero and null arguments plus this continuation.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventStreamContinuation extends ContinuationImpl {
    public Object result;
    public final ContentCacheLoader owner;
    public String key;
    public int label;
    public long timeUs;
    public Iterator iterator;
    public Map map;

    public EventStreamContinuation(ContentCacheLoader contentCacheLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = contentCacheLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.cacheItems(0L, null, null, null, this);
    }
}
