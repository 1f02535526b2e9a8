// Stands in for androidx.window's extension callback: a window layout change of an activity.
package app.core;

import android.app.Activity;

public interface LayoutCallback {
    void onLayoutChanged(Activity activity, Object layout);
}
