// Stands in for a shrunk library bag of shared empty arrays: the empty stack trace that a cheap
// cancellation exception installs instead of filling in its own.
package app.core;

public final class EmptyArrays {
    public static final StackTraceElement[] STACK_TRACE = new StackTraceElement[0];

    private EmptyArrays() {
    }
}
