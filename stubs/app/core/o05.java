// Stands in for a shrunk loader: C loads, Y holds the result, S its options.
package app.core;

public abstract class o05 {
    public final java.util.concurrent.atomic.AtomicReference Y = new java.util.concurrent.atomic.AtomicReference();
    public Object S;

    public abstract Object C(gt1 request, Object options, int attempt);
}
