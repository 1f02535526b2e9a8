/*
 * Holds the state of a suspended replaceFavoritesOrdered call. invokeSuspend stores the resumed
 * result, sets the top bit of resumeState, and calls replaceFavoritesOrdered again, passing this
 * object as the continuation.
 */
package app.core;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplaceFavoritesOrderedContinuation extends ContinuationImpl {
    public String name;
    public final CloudRepository owner;
    public Object result;
    public int resumeState;
    public List<String> items;

    // Kotlin locals
    public String key;

    public ReplaceFavoritesOrderedContinuation(CloudRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return owner.replaceFavoritesOrdered(null, null, null, this);
    }
}
