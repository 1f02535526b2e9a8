// Stands in for androidx.mediarouter's MediaRouteControllerDialog: a plain Dialog, with no cast route to control.
package app.core;

import android.app.Activity;
import android.app.Dialog;

/**
 * Stands in for androidx.mediarouter's MediaRouteControllerDialog (mediarouter is not in the
 * build): the dialog that controls the connected cast route.
 */
public final class ControllerDialog extends Dialog {
    public ControllerDialog(Activity activity) {
        super(activity);
    }
}
