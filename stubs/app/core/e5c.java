// Stands in for protobuf's UnsafeUtil (package-private in protobuf-javalite) as the shrunk code calls it: an
// object field read (m) and written (c) at its offset, through sun.misc.Unsafe as protobuf does.
package app.core;

import sun.misc.Unsafe;

public final class e5c {
    private static final Unsafe UNSAFE = unnamed.UnsafeHolder.UNSAFE;

    private e5c() {}

    public static Object m(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    public static void c(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
