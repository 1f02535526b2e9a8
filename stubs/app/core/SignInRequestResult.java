// Stand-in for Play services auth's BeginSignInResult (not served): the pending intent that opens the sign-in UI.
package app.core;

import android.app.PendingIntent;

public final class SignInRequestResult {
    public final PendingIntent pendingIntent;

    public SignInRequestResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
