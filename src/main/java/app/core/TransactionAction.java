/*
 * Five transaction commands: end, rollback, and three ways to begin.
 */
package app.core;

public enum TransactionAction {
    END,
    ROLLBACK,
    BEGIN_EXCLUSIVE,
    BEGIN_IMMEDIATE,
    BEGIN_DEFERRED;

    TransactionAction() {
    }
}
