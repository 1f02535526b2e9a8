// Stands in for Kotlin's Ref.ObjectRef as the shrunk code names it (a = element).
package app.core;

public final class g78<T> {
    public T a;
}
