/*
 * Keeps the Loader, List and long that Loader.load needs across a suspension, and hands itself
 * back to load when it is resumed.
 */
package app.core;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
// Continuation of Loader.load().
public final class LoaderLoadContinuation extends ContinuationImpl {
    public Loader spilledLoader;
    public List spilledList;
    public long spilledLong;
    public Object result;
    public int label;
    public final Loader owner;

    public LoaderLoadContinuation(Loader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this object as a resumption for load. The zero and
        // nulls passed next stand beside it.
        label |= 0x80000000;
        return Loader.load(owner, 0L, null, null, this);
    }
}
