// Stand-in for Play services' availability check (GoogleApiAvailabilityLight): Play services are
// not installed here, so every check answers SERVICE_MISSING (1).
package app.core;

import android.content.Context;

public final class PlayServicesAvailability {
    public static final PlayServicesAvailability instance = new PlayServicesAvailability();

    public int check(Context context, int minApkVersion) {
        return 1;
    }
}
