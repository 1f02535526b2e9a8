// Stands in for androidx.webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass (shrunk x): a proxy of the
// boundary interface over the WebView side's invocation handler.
package app.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryCasts {
    private BoundaryCasts() {
    }

    public static Object x(Class<?> boundary, InvocationHandler handler) {
        if (handler == null) return null;
        return Proxy.newProxyInstance(boundary.getClassLoader(), new Class<?>[] {boundary}, handler);
    }
}
