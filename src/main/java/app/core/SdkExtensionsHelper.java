/*
 * A singleton that reports the device's SDK extension version for one fixed extension id.
 */
package app.core;

import android.os.ext.SdkExtensions;

public final class SdkExtensionsHelper {
    public static final SdkExtensionsHelper INSTANCE = new SdkExtensionsHelper();

    public final int getSdkExtensionVersion() {
        // 1000000 is the AdServices SDK extension
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
