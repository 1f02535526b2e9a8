/*
 * Two states, UNREACHABLE and REACHABLE, declared with UNREACHABLE first.
 */
package app.core;

public enum Reachability {
    UNREACHABLE,
    REACHABLE
}
