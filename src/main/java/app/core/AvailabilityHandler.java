/*
 * A handler that, on message 1, checks service availability for the application context and posts
 * an error notification when the status is one of a few resolvable codes. It binds to the calling
 * thread's looper, or to the main looper when that thread has none.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

public final class AvailabilityHandler extends BaseLooperHandler {

    public final ServicesAvailability availability;
    public final Context context;

    public AvailabilityHandler(ServicesAvailability availability, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 1);
        this.availability = availability;
        // The application context is stored, so the handler keeps no reference to the context that
        // was passed in.
        this.context = context.getApplicationContext();
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        int i = msg.what;
        // Any what value other than 1 returns without checking or notifying.
        if (i != 1) {
            int length = String.valueOf(i).length();
            new StringBuilder(length + 39);
            return;
        }
        int version = AvailabilityConstants.VERSION_CODE;
        ServicesAvailability availability = this.availability;
        Context context = this.context;

        int status = availability.checkAvailability(context, version);
        int clientVersion = PlayServicesInfo.CLIENT_VERSION;
        // A notification is posted only for statuses 1, 2, 3 and 9. Every other status, including
        // success, posts nothing.
        if (status == 1 || status == 2 || status == 3 || status == 9) {
            Intent intentA = availability.getResolutionIntent(status, context, "n");
            // When there is no resolution intent, the notification is still shown, but with a null
            // PendingIntent.
            PendingIntent activity = intentA == null ? null : PendingIntent.getActivity(context, 0, intentA, 201326592);
            availability.showErrorNotification(context, status, activity);
        }
    }
}
