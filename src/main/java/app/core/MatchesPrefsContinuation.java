/*
 * Holds the suspended state of AccountPresenceCheck.matchesPrefs. When resumed, it stores the
 * result, sets the label's high bit and calls matchesPrefs again with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MatchesPrefsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountPresenceCheck owner;

    public MatchesPrefsContinuation(AccountPresenceCheck accountPresenceCheck, ContinuationImpl completion) {
        super(completion);
        this.owner = accountPresenceCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.matchesPrefs(null, this);
    }
}
