// Stands in for androidx.activity.ComponentActivity under the name the decompiled copies use (PipUtils' PiP effects,
// MenuRefreshTask): the app's activities are HostActivities through BaseActivity.
package app.core;

import androidx.activity.ComponentActivity;

public abstract class HostActivity extends ComponentActivity {

    public static void dispatchPending(HostActivity activity) {
        throw new UnsupportedOperationException();
    }
}
