/*
 * Continuation for AuthViewModel.loadAccount that carries account, server and user info,
 * credentials, a cursor, an attempt count and a start time alongside the label and the last
 * result.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAccountContinuation extends ContinuationImpl {
    public String accountId;
    public XtreamUserInfo userInfo;
    public AccountSourceInfo serverInfo;
    public Long cursor;
    public int label;
    public String name;
    public String host;
    public String password;
    public AccountEntity account;
    public int attempt;
    public long startedAt;
    public Object result;
    public final AuthViewModel this$0;
    public String token;

    public LoadAccountContinuation(AuthViewModel authViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Records the resumed value and sets the sign bit of label, then calls loadAccount again
        // with all five arguments null and this object as the continuation.
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAccount(null, null, null, null, null, this);
    }
}
