// The profile tab ("profile": downloads, profiles and account actions; PlayerContentLambda kind 6).
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;
import tv.iptvtitan.app.R;

public final class ProfileDestination {
    public static final TypedEntry PROFILE = new TypedEntry("profile", PersonKt.getPerson(Icons.Filled.INSTANCE), R.string.settings_account) {
    };

    private ProfileDestination() {
    }
}
