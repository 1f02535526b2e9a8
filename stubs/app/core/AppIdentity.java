// Stand-in for a shrunk static helper bag of Play-services internals; getPackageNameFromResources
// gives the package that holds the app's resources, or the app's package when the lookup fails.
package app.core;

import android.content.Context;
import android.content.res.Resources;
import tv.iptvtitan.app.R;

public final class AppIdentity {
    private AppIdentity() {}

    public static String getPackageNameFromResources(Context context) {
        try {
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }
}
