// Stands in for androidx.core's ContextCompat/AppOpsManagerCompat API 29 helper as PlayerUtils calls it: the
// context's op package name.
package app.core;

import android.content.Context;

public final class ContextInfo {
    private ContextInfo() {
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
