// Stands in for protobuf's UnsafeUtil (package-private in protobuf-javalite) as the shrunk code calls it: an
// object field read (m) and written (c) at its offset, through sun.misc.Unsafe as protobuf does.
package app.core;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class e5c {
    private static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private e5c() {}

    public static Object m(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    public static void c(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
