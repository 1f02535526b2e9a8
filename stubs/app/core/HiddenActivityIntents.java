// Stand-in for credentials-play-services-auth's CredentialProviderBaseController.generateHiddenActivityIntent
// (served, but protected): the extras the HiddenActivity reads (request type, request code, where to send the result).
package app.core;

import android.content.Intent;
import android.os.ResultReceiver;

public final class HiddenActivityIntents {
    private HiddenActivityIntents() {
    }

    public static void prepare(ResultReceiver resultReceiver, Intent intent, String type) {
        intent.putExtra("TYPE", type);
        intent.putExtra("ACTIVITY_REQUEST_CODE", 1);
        intent.putExtra("RESULT_RECEIVER", resultReceiver);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }
}
