/*
 * Mutable count with start and end bounds. obtain reuses a pooled instance with its old fields, or
 * creates one when the pool is empty.
 */
package app.core;

public final class PooledRange {
    public static final ObjectPool POOL = new ObjectPool(20);
    public int count;
    public RangeBound start;
    public RangeBound end;

    public static PooledRange obtain() {
        PooledRange pooled = (PooledRange) POOL.pop();
        return pooled == null ? new PooledRange() : pooled;
    }
}
