// Stands in for Kotlin's SuspendLambda (internal to the stdlib) as the decompiled suspend lambdas extend it: a
// public base whose members take Java types, so that the Kotlin overrides (invokeSuspend(Any?), create with a
// nullable or star-typed continuation) match them. The state machine runs in BlockContinuation.
package app.core;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends BlockContinuation {
    private final int arity;

    protected SuspendBlock(int arity, Continuation<?> completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    protected final Object step(Object result) {
        return invokeSuspend(result);
    }

    public Continuation<?> create(Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public Continuation<?> create(Object value, Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
