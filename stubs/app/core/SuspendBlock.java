// Stands in for Kotlin's SuspendLambda (internal to the stdlib) as the decompiled suspend lambdas extend it:
// a public base that hands on to the real SuspendLambda.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda {
    protected SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
