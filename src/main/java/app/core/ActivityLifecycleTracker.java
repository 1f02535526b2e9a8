/*
 * Listens to activity callbacks across the whole application on behalf of one activity. If that
 * activity is destroyed without ever having been started, the next pause of an activity whose
 * token field is identical to sessionToken and whose hash code matches posts one DelayedAction to
 * the front of the main handler's queue. After that post the tracker does nothing more.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Stored separately because trackedActivity is cleared on destroy, yet a later pause still has
     * to match this hash code.
     */
    public final int activityHashCode;
    public boolean reported = false;
    public Object sessionToken;
    public Activity trackedActivity;
    public boolean wasDestroyed = false;
    public boolean wasStarted = false;

    public ActivityLifecycleTracker(Activity activity) {
        this.trackedActivity = activity;
        this.activityHashCode = activity.hashCode();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Compared by identity; the reference is dropped on destroy so the tracker no longer holds
        // the destroyed activity.
        if (this.trackedActivity == activity) {
            this.trackedActivity = null;
            this.wasDestroyed = true;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (this.wasDestroyed && !this.reported && !this.wasStarted) {
            Object obj = this.sessionToken;
            try {
                // Both fields are read through cached reflection. Any failure there, or while
                // posting, is swallowed and leaves reported false, so a later pause can try again.
                Object obj2 = ActivityReflectionCache.tokenField.get(activity);
                if (obj2 != obj || activity.hashCode() != this.activityHashCode) {
                    return;
                }
                Object obj3 = ActivityReflectionCache.mainThreadField.get(activity);
                // Posted at the front of the queue so it runs before other pending main-thread
                // messages; setting reported and clearing the token keep it from being posted
                // twice.
                ActivityReflectionCache.mainHandler.postAtFrontOfQueue(new DelayedAction(4, obj3, obj2));
                this.reported = true;
                this.sessionToken = null;
            } catch (Throwable unused) {
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Once the tracked activity has started, the post can never happen.
        if (this.trackedActivity == activity) {
            this.wasStarted = true;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
