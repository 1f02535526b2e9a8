/*
 * Maps androidx lifecycle event ordinals to small case numbers: ON_STOP to 1, ON_START to 2, and
 * every other event to 0.
 */
package app.core;

import androidx.lifecycle.Lifecycle.Event;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$t$LifecycleEvent;

    static {
        int[] is = new int[Event.values().length];
        try {
            // If either constant is missing at runtime, its slot is left at 0 instead of failing
            // class initialization.
            is[Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$t$LifecycleEvent = is;
    }
}
