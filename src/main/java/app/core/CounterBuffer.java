/*
 * BufferBase subclass built with arguments 1 and 0 that adds one mutable long count.
 */
package app.core;

public final class CounterBuffer extends BufferBase {
    public long count;

    public CounterBuffer() {
        super(1, 0);
    }
}
