/*
 * Forwards only the pause and resume callbacks of every activity in the application to a
 * LifecycleListener and ignores the other lifecycle events. Because it fires once per activity,
 * moving between two activities produces a pause followed by a resume.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    /**
     * Receives onAppPaused and onAppResumed; it is set once and never replaced.
     */
    public final LifecycleListener listener;

    public ActivityLifecycleObserver(LifecycleListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.listener.onAppPaused();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.listener.onAppResumed();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
