// Stands in for the shrunk sun.misc.Unsafe holder that DeferredDispatcher reads.
package unnamed;

public final class b {
    public static final sun.misc.Unsafe a = UnsafeHolder.UNSAFE;
}
