// Stands in for androidx.mediarouter's MediaRouteChooserDialog: a plain Dialog with no routes; no caller reaches it.
package app.core;

import android.app.Activity;
import android.app.Dialog;

/**
 * Stands in for androidx.mediarouter's MediaRouteChooserDialog (mediarouter is not in the build):
 * the dialog that lists cast routes for a selector. Without the Cast module no caller reaches it.
 */
public final class ConfirmDialog extends Dialog {
    public RouteSelector selector = new RouteSelector();
    public boolean attached;
    public final DialogView router = new DialogView();
    public final Object routerCallback = new Object();

    public ConfirmDialog(Activity activity) {
        super(activity);
    }

    public void refreshRoutes() {
    }
}
