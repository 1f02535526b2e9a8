// Stands in for Play services' GoogleSignatureVerifier: it holds no Google certificates here, so no signature is valid.
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class SignatureVerifier {
    public static SignatureVerifier getInstance(Context context) {
        return new SignatureVerifier();
    }

    public static boolean hasValidSignature(PackageInfo packageInfo, boolean allowTestKeys) {
        return false;
    }
}
