// Stands in for the shrunk API 34 helpers of the androidx libraries: a Compose colour space the platform knows by
// name since API 34 (none of the specs here, so null), and sending a PendingIntent that may start an activity from
// the background.
package app.core;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.graphics.ColorSpace;

public final class Api34Helper {
    private Api34Helper() {
    }

    public static ColorSpace toPlatformColorSpace(ColorSpaceSpec spec) {
        return null;
    }

    public static void sendPendingIntent(PendingIntent pendingIntent) throws PendingIntent.CanceledException {
        ActivityOptions options = ActivityOptions.makeBasic();
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        pendingIntent.send(options.toBundle());
    }
}
