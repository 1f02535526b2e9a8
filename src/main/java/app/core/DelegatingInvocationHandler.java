/*
 * Forwards proxy calls to a target object by looking the same method up again through the target's
 * own class loader. Because of this, the interface the proxy was built for may come from a
 * different loader than the target's. An exception thrown by the target is rethrown unwrapped,
 * while a failed lookup or access is logged and yields null. equals and hashCode follow the
 * target, so a handler equals its target and any handler that wraps an equal target.
 */
package app.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DelegatingInvocationHandler implements InvocationHandler {
    public final Object target;

    public DelegatingInvocationHandler(Object target) {
        this.target = target;
    }

    @Override // java.lang.reflect.InvocationHandler
    public Object invoke(Object proxy, Method method, Object[] args) {
        try {
            ClassLoader classLoader = this.target.getClass().getClassLoader();
            try {
                // The declaring interface is loaded by name and initialized in the target's
                // loader, then the method is found by name and parameter types.
                Method targetMethod = Class.forName(method.getDeclaringClass().getName(), true, classLoader).getDeclaredMethod(method.getName(), method.getParameterTypes());
                return targetMethod.invoke(this.target, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so callers see the target's own exception.
                throw e.getTargetException();
            } catch (ReflectiveOperationException e2) {
                SeekMode.warn("Reflection failed for method ", method, e2);
                return null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object instanceof DelegatingInvocationHandler) {
            // Comparing two handlers compares their targets; any other object is compared against
            // the target directly.
            return this.target.equals(((DelegatingInvocationHandler) object).target);
        }
        return this.target.equals(object);
    }

    public int hashCode() {
        return this.target.hashCode();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
