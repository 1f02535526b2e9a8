/*
 * Three transaction modes, declared in the order deferred, immediate, exclusive.
 */
package app.core;

public enum TransactionMode {
   DEFERRED,
   IMMEDIATE,
   EXCLUSIVE;
}
