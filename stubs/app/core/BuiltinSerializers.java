// Stands in for kotlinx.serialization's table of built-in serializers (PrimitivesKt.BUILTIN_SERIALIZERS,
// private there): the library's own map, read once.
package app.core;

import java.util.Map;

public final class BuiltinSerializers {
    public static final Map<?, ?> all = read();

    private BuiltinSerializers() {
    }

    private static Map<?, ?> read() {
        try {
            java.lang.reflect.Field field = Class.forName("kotlinx.serialization.internal.PrimitivesKt").getDeclaredField("BUILTIN_SERIALIZERS");
            field.setAccessible(true);
            return (Map<?, ?>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("kotlinx.serialization's built-in serializers are not readable", e);
        }
    }
}
