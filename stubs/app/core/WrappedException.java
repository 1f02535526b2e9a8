// Stands in for kotlinx.coroutines' internal DispatchException: a dispatcher's failure, wrapped
// around the exception that the dispatcher threw (its cause, read as a field by the callers).
package app.core;

public final class WrappedException extends Exception {
    public final Throwable cause;
    /** The same cause, under the name MediaHelpers.handleCoroutineException reads. */
    public final Throwable wrapped;

    public WrappedException(Throwable cause) {
        super(cause);
        this.cause = cause;
        this.wrapped = cause;
    }
}
