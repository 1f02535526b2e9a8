// Stand-in for the measurement SDK's activity lifecycle callbacks: it would report screen views to
// the measurement service; here it only counts the activities it is told were resumed.
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final AnalyticsManager manager;
    public int resumed;

    public ActivityCallbacks(AnalyticsManager manager, int kind) {
        this.manager = manager;
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) { resumed++; }
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
