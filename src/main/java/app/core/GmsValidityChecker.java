/*
 * Decides once per process whether the installed com.google.android.gms package passes a signature
 * check, and caches the outcome in static fields.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GmsValidityChecker {
    public static final int mode;
    public static final AtomicBoolean loggedError;
    public static boolean isValid;
    public static final AtomicBoolean loggedWarning;
    public static boolean checked;

    static {
        mode = 0;
        loggedWarning = new AtomicBoolean();
        loggedError = new AtomicBoolean();
    }

    public static boolean isGmsValid(final Context context) {
        if (!GmsValidityChecker.checked) {
            try {
                if (false) {
                    throw (PackageManager.NameNotFoundException) null;
                }
                final PackageInfo packageInfo = PackageManagerWrapper.getInstance(context).getPackageInfo((Build.VERSION.SDK_INT >= 28) ? 134217792 : 64, "com.google.android.gms");
                SignatureVerifier.getInstance(context);
                // isValid becomes true only when the package info exists, fails hasValidSignature
                // with false and passes it with true.
                if (packageInfo != null && !SignatureVerifier.hasValidSignature(packageInfo, false) && SignatureVerifier.hasValidSignature(packageInfo, true)) {
                    GmsValidityChecker.isValid = true;
                } else {
                    GmsValidityChecker.isValid = false;
                }
            }
            catch (PackageManager.NameNotFoundException ex) {
            }
            finally {
                // checked is set in finally, so the lookup runs at most once even when the package
                // is missing; isValid then keeps its previous value, which starts as false.
                GmsValidityChecker.checked = true;
            }
        }
        // Builds whose type is not "user" count as valid whatever the check found.
        return GmsValidityChecker.isValid || !"user".equals(Build.TYPE);
    }
}
