// Stands in for kotlin.internal's reflective handle on Throwable.getSuppressed (looked up once; null where absent).
package app.core;

import java.lang.reflect.Method;

public final class Method2 {
    public static final Method getSuppressed = lookup();

    private Method2() {
    }

    private static Method lookup() {
        try {
            return Throwable.class.getMethod("getSuppressed");
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
