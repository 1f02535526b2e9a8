// Stands in for Play services' PackageManagerWrapper (Wrappers): package info by flags and name.
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageManagerWrapper {
    private final Context context;

    private PackageManagerWrapper(Context context) {
        this.context = context;
    }

    /**
     * Builds a fresh wrapper on every call, whereas Play services' Wrappers.packageManager hands
     * out one shared wrapper.
     */
    public static PackageManagerWrapper getInstance(Context context) {
        return new PackageManagerWrapper(context);
    }

    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
