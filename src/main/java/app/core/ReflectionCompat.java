/*
 * Static holder for a reflected Method, its initialized flag, and an API-27-or-newer check that is
 * fixed when the class loads.
 */
package app.core;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCompat {
    public static boolean initialized;
    public static Method reflectMethod;
    public static final boolean IS_API_27_OR_NEWER = Build.VERSION.SDK_INT >= 27;
}
