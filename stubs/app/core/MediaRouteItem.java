// Stands in for androidx.mediarouter's MediaRouter.RouteInfo (mediarouter and the Cast SDK are not
// served): one route as the route chooser lists it. No route is ever discovered here, since there
// is no device; select only marks the route as chosen.
package app.core;

import android.net.Uri;
import java.util.Collections;
import java.util.List;

public final class MediaRouteItem {
    public final String name;
    public final String description;
    public final int connectionState;
    public final boolean enabled;
    public final Uri iconUri;
    public final int deviceType;
    public final List<MediaRouteItem> memberRoutes;
    public boolean selected;

    public MediaRouteItem(String name, String description, int connectionState, boolean enabled, Uri iconUri, int deviceType) {
        this.name = name;
        this.description = description;
        this.connectionState = connectionState;
        this.enabled = enabled;
        this.iconUri = iconUri;
        this.deviceType = deviceType;
        this.memberRoutes = Collections.emptyList();
    }

    public void select(boolean sync) {
        selected = true;
    }
}
