// Stands in for androidx.window's SidecarCompat (no sidecar on this device): its callback and an empty layout.
package app.core;

import android.app.Activity;
import java.util.Collections;

public class WindowLayoutMonitor {
    public LayoutCallback callback;

    public Object computeLayout(Activity activity) {
        return Collections.emptyList();
    }
}
