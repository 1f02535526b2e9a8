// Stands in for Guava's AbstractFuture (shrunk): k = set, l = setException.
package app.core;

public abstract class s2 {
    public abstract boolean k(Object value);

    public abstract boolean l(Throwable error);
}
