/*
 * Continuation for the suspending RecordLookup.refreshMaps: it keeps the lists, maps and result
 * that call needs across a suspension and re-enters it when resumed.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public ArrayList buffer;
    public ArrayList queue;
    public Object result;
    public int state;
    public List items;
    public List entries;
    public Map cache;
    public Map index;
    public Map pending;
    public Map lookup;
    public final RecordLookup owner;

    public SuspendingContinuation(RecordLookup recordLookup, ContinuationImpl continuation) {
        super(continuation);
        this.owner = recordLookup;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of state marks this call as a resumption, so refreshMaps continues
        // from its saved state instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return this.owner.refreshMaps(null, null, this);
    }
}
