/*
 * Contract for running a block under a TransactionMode, and for asking through a Continuation
 * whether running is allowed.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface ScopedRunner extends ContentRequester {
    Object execute(TransactionMode transactionMode, Function2 twoArgFunction, SuspendLambda suspendLambda);

    Boolean isAllowed(Continuation continuation);
}
