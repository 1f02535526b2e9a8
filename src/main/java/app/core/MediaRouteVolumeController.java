/*
 * Forwards VolumeCallback calls to an Android MediaRouter route: setVolume requests an absolute
 * level and updateVolume requests a relative change.
 */
package app.core;

import android.media.MediaRouter;

public final class MediaRouteVolumeController extends VolumeCallback {
    public final MediaRouter.RouteInfo route;

    public MediaRouteVolumeController(MediaRouter.RouteInfo routeInfo) {
        this.route = routeInfo;
    }

    @Override // app.core.VolumeCallback
    public final void setVolume(int i) {
        this.route.requestSetVolume(i);
    }

    @Override // app.core.VolumeCallback
    public final void updateVolume(int i) {
        this.route.requestUpdateVolume(i);
    }
}
