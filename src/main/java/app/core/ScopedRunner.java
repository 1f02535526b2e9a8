package app.core;

/**
 * Runs a block under a TransactionMode. isAllowed takes a Continuation in the Kotlin suspend
 * style.
 */
public interface ScopedRunner extends ContentRequester {
    Object execute(TransactionMode transactionMode, TwoArgFunction twoArgFunction, SuspendLambda suspendLambda);

    Boolean isAllowed(Continuation continuation);
}
