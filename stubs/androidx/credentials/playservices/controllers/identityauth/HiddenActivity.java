// Stand-in for credentials-play-services-auth's HiddenActivity (served, under another package): the real one starts the Play services
// sign-in pending intent it is handed. Play services are not here, so it closes at once without a result; the
// request's receiver hears nothing, as when the user backs out.
package androidx.credentials.playservices.controllers.identityauth;

import android.app.Activity;
import android.os.Bundle;

public class HiddenActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
