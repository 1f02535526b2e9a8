// Stand-in for credentials-play-services-auth's BeginSignIn controller (served, fields private): the context it starts the
// HiddenActivity from and the receiver the activity reports to.
package app.core;

import android.content.Context;
import android.os.ResultReceiver;

public final class BeginSignInController {
    public final Context context;
    public final ResultReceiver resultReceiver;

    public BeginSignInController(Context context, ResultReceiver resultReceiver) {
        this.context = context;
        this.resultReceiver = resultReceiver;
    }
}
