/*
 * Looks up the public setRemoveOnCancelPolicy(boolean) method of ScheduledThreadPoolExecutor once,
 * at class initialization. Any failure leaves the field null, so callers must check it.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ExecutorReflection {
    public static final Method setRemoveOnCancelPolicyMethod;

    static {
        Method method = null;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
        } catch (Throwable e) {
            // Not available here; the method stays null.
        }
        setRemoveOnCancelPolicyMethod = method;
    }
}
