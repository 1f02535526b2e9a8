/*
 * Three modes, declared in the order STRICT, LOG, QUIET; no behaviour is attached to them here.
 */
package app.core;

public enum LoggingMode {
    STRICT, LOG, QUIET;
}
