// Stands in for the shrunk androidx.core PackageInfoCompat API-28 helper (PackageInfo.getLongVersionCode).
package app.core;

import android.content.pm.PackageInfo;

public final class PackageInfoApi28 {
    private PackageInfoApi28() {
    }

    public static long longVersionCode(PackageInfo info) {
        return info.getLongVersionCode();
    }
}
