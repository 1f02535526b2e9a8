/*
 * Process-wide foreground state held in atomics: isForeground is true only while activeCount is
 * above zero and enabled is true. enabled starts true and activeCount starts at zero.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ForegroundTracker {
    public static final AtomicInteger activeCount = new AtomicInteger(0);
    public static final AtomicBoolean enabled = new AtomicBoolean(true);
    public static volatile long timestamp;

    public static boolean isForeground() {
        return activeCount.get() > 0 && enabled.get();
    }
}
