/*
 * Builds two bundles for a Google ID credential option from a server client id. Each bundle comes
 * from its own ObjectUtils.n0 call and gets auto-select allowed and a type priority of 2000.
 */
package app.core;

import android.os.Bundle;

import java.util.Set;
import kotlin.collections.EmptySet;

public final class GoogleIdOptionParams {
    public final Bundle credentialBundle;
    public final Bundle frameworkBundle;
    public final Set authorizedAccounts;
    public final String serverClientId;

    public GoogleIdOptionParams(String str) {
        // Dereferencing the id makes a null argument throw NullPointerException before any bundle
        // is built.
        str.getClass();
        Bundle requestBundle = ObjectUtils.n0(str);
        Bundle candidateBundle = ObjectUtils.n0(str);
        this.credentialBundle = requestBundle;
        this.frameworkBundle = candidateBundle;
        this.authorizedAccounts = EmptySet.INSTANCE;
        requestBundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true);
        candidateBundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true);
        requestBundle.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 2000);
        candidateBundle.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 2000);
        this.serverClientId = str;
        // The emptiness check runs only after both bundles and all fields have been filled.
        if (str.length() <= 0) {
            Errors.fail("serverClientId should not be empty");
            throw null;
        }
    }
}
