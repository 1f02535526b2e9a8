/*
 * Mutable holder with one public callback field, null until assigned.
 */
package app.core;

public final class StateHolder2 {
    public Callback callback;
}
