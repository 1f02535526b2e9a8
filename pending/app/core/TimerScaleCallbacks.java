/*
 * Scales a timer's time value by a speed factor read from settings. register multiplies the
 * current time by the factor and starts listening to activity lifecycle events. unregister stops
 * listening and divides the time back. onActivityStarted is the only callback that acts: it calls
 * unregister, so the scaling is undone when any activity starts. When the factor is exactly 1.0,
 * both methods do nothing.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class TimerScaleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final double speedScale;
    public final TimerHolder timerRef;

    public TimerScaleCallbacks(TimerHolder holder, TimerCore timer) {
        this.timerRef = holder;
        TimerConfig cfg = timer.config;
        BooleanBox key = TimerKeys.DEFAULT_KEY;
        SettingsValues values = cfg.settings.values;
        key = TimerKeys.SCALE_KEY;
        Object v = values.map.get(key);
        // A missing setting falls back to 1.0, which makes register and unregister do nothing. A
        // stored value must be a Number or the cast throws.
        this.speedScale = ((Number) (v != null ? v : Double.valueOf(1.0D))).doubleValue();
    }

    @Override
    public final void onActivityCreated(Activity a, Bundle b) {
    }

    @Override
    public final void onActivityDestroyed(Activity a) {
    }

    @Override
    public final void onActivityPaused(Activity a) {
    }

    @Override
    public final void onActivityResumed(Activity a) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity a, Bundle b) {
    }

    @Override
    public final void onActivityStarted(Activity a) {
        // Starting any activity removes these callbacks and undoes the scaling, so a scale lasts
        // until the next activity start.
        unregister(a);
    }

    @Override
    public final void onActivityStopped(Activity a) {
    }

    public final void register(Context context) {
        double speed = speedScale;
        if (speed != 1.0D) {
            Context appCtx = context.getApplicationContext();
            ((Application) appCtx).registerActivityLifecycleCallbacks(this);
            TimerHolder holder = timerRef;
            // The holder keeps the timer only weakly. If the timer has been collected, the holder
            // is cleared and no time changes, although the callbacks stay registered.
            TimerCore core = (TimerCore) ((WeakReference) holder.ref).get();
            if (core == null) {
                holder.clear();
            } else {
                TimerControl ctrl = core.getControl();
                if (ctrl != null) {
                    long time;
                    // The time is read under the control's lock, but setTime runs after the lock
                    // is released.
                    synchronized (ctrl.lock) {
                        time = ctrl.state.timeMillis;
                    }
                    // Example: a factor of 2.0 and 1500 ms give 3000 ms. The cast drops any
                    // fraction.
                    ctrl.setTime((long) (speed * time));
                }
            }
        }
    }

    public final void unregister(Context context) {
        double speed = speedScale;
        if (speed != 1.0D) {
            Context appCtx = context.getApplicationContext();
            ((Application) appCtx).unregisterActivityLifecycleCallbacks(this);
            TimerHolder holder = timerRef;
            TimerCore core = (TimerCore) ((WeakReference) holder.ref).get();
            if (core == null) {
                holder.clear();
            } else {
                TimerControl ctrl = core.getControl();
                if (ctrl != null) {
                    long time;
                    synchronized (ctrl.lock) {
                        time = ctrl.state.timeMillis;
                    }
                    // Reverses register: with a factor of 2.0, 3000 ms becomes 1500 ms, so a
                    // register/unregister pair restores the value up to truncation.
                    ctrl.setTime((long) (time / speed));
                }
            }
        }
    }
}
