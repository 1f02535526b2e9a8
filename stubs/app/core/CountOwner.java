// Stands in for a shrunk library counter owner that CountdownRunnable counts down (its count and what runs at zero).
package app.core;

public abstract class CountOwner {
    public int count;

    public abstract void onCountReached(Object value);
}
