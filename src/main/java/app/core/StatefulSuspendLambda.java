/*
 * Three-argument suspend lambda whose kind selects a branch. invoke ignores its first two
 * arguments. It wraps the continuation passed third in a new instance of arity 3 and runs that
 * instance's invokeSuspend with Unit straight away. Every branch only checks that the result is
 * not a failure and returns Unit, so a call returns Unit without suspending.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StatefulSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;

    public StatefulSuspendLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Continuation continuation = (Continuation) obj3;
                // A new instance is made for each call. Kinds 0 to 2 copy their own kind, and any
                // other kind, 3 included, becomes 3 in the copy.
                new StatefulSuspendLambda(3, continuation, 0).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                Continuation continuation = (Continuation) obj3;
                new StatefulSuspendLambda(3, continuation, 1).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                Continuation continuation = (Continuation) obj3;
                new StatefulSuspendLambda(3, continuation, 2).invokeSuspend(unit);
                return unit;
            }
            default: {
                Continuation continuation = (Continuation) obj3;
                new StatefulSuspendLambda(3, continuation, 3).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows the exception held by a failed Result; with the Unit
                // passed from invoke it returns normally.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
