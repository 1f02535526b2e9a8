// Stands in for the Google Cast SDK's CastContext: getInstance refuses to run (no Cast module), so callers take their
// no-cast path.
package app.core;

import android.content.Context;
import com.google.android.gms.cast.framework.SessionManager;

/**
 * Stand-in for the Cast SDK's CastContext (play-services-cast-framework and Play services are not
 * served): getting the instance fails as it does when the Cast module can't be loaded, so callers
 * take their own no-cast path.
 */
public final class CastRuntime {
    public static final CastLogger LOGGER = new CastLogger("CastContext", null);
    public static final CastLogger logger = LOGGER;
    /** The shared instance once made; never made here, since getInstance fails. */
    public static CastRuntime instance;
    public CastOptions options;
    public SessionManager sessionManager;

    /** The route selector of the cast context's receiver app (MediaRouteSelector); never reached here. */
    public RouteSelector getRouteSelector() {
        return null;
    }

    private CastRuntime() {
    }

    public static CastRuntime getInstance(Context context) {
        throw new IllegalStateException("The Cast module of Google Play services is not available");
    }
}
