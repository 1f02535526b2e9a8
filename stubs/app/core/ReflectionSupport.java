// Stands in for Gson's ReflectionHelper holder of the shared reflection accessor.
package app.core;

public final class ReflectionSupport {
    public static final ReflectionAccessor accessor = new ReflectionAccessor();
}
