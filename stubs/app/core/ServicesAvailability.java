// Stands in for Play services' GoogleApiAvailability: not installed here (SERVICE_MISSING), no store intent to resolve it, no notification.
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class ServicesAvailability {
    public int checkAvailability(Context context, int minVersion) {
        return PlayServicesAvailability.instance.check(context, minVersion);
    }

    public Intent getResolutionIntent(int status, Context context, String tag) {
        return null;
    }

    public void showErrorNotification(Context context, int status, PendingIntent intent) {
    }
}
