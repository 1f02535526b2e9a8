/*
 * Kotlin coroutine continuation for UserPrefs.getCredentials. invokeSuspend stores the resumed
 * result, sets the sign bit of label so the suspend function sees a resumption, and calls
 * getCredentials again with this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetCredentialsContinuation extends ContinuationImpl {
    public String title;
    public Object result;
    public int label;
    public final UserPrefs source;

    public GetCredentialsContinuation(UserPrefs prefs, ContinuationImpl completion) {
        super(completion);
        this.source = prefs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.getCredentials(this);
    }
}
