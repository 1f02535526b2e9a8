/*
 * A continuation for AccountValidator.validate: invokeSuspend keeps the resumed value in result,
 * marks label and calls validate again with a null first argument and this object.
 */
package app.core;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationState3 extends ContinuationImpl {
    public Object result;
    public final AccountValidator outer;
    public AccountEntity source;
    public Cache mode;
    public StateHolder stateHolder;
    public String cursor;
    public Iterator iterator;
    public String token;
    public String query;
    public ApiResponse flowState;
    public int label;

    public ContinuationState3(AccountValidator accountValidator, ContinuationImpl continuation) {
        super(continuation);
        this.outer = accountValidator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so label's lower bits, for example a
        // step of 2, survive unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.outer.validate(null, this);
    }
}
