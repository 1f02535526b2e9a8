/*
 * Two static helpers for activity lifecycles. One makes sure a reporting fragment is attached to
 * an activity; the other adds an observer when the activity's lifecycle is a SessionTracker.
 */
package app.core;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleUtils {
    public static void injectLifecycleFragment(Activity activity) {
        // On API 29 and up, activity callbacks are registered in addition to the fragment below.
        if (Build.VERSION.SDK_INT >= 29) {
            LifecycleReportFragment.ActivityCallbacks.Companion.getClass();
            CallbacksRegistrar.register(activity);
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps to one fragment per activity. executePendingTransactions makes the
        // add take effect before the method returns.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new LifecycleReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }

    public static void registerObserver(Activity activity, SessionRequest sessionRequest) {
        // getClass throws if sessionRequest is null. An activity that is not a LifecycleHost, or
        // whose lifecycle is another type, is left untouched.
        sessionRequest.getClass();
        if (activity instanceof LifecycleHost) {
            LifecycleState lifecycle = ((LifecycleHost) activity).getLifecycle();
            if (lifecycle instanceof SessionTracker) {
                ((SessionTracker) lifecycle).addObserver(sessionRequest);
            }
        }
    }
}
