/*
 * Keeps the provider's controller map F in step with MediaRouter2 transfer events and tells the
 * hk3 router which route is now selected. Each callback first clears provider.N. A transfer to the
 * system controller, or a stop of the router's current controller e, falls back to the route from
 * router.c(). A transfer to any other controller registers a q25 for it and selects the route that
 * matches its first selected route.
 */
package app.core;

import android.media.MediaRoute2Info;
import android.media.MediaRouter2;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class RoutingTransferCallback extends MediaRouter2.TransferCallback {
    public final u25 provider;

    public RoutingTransferCallback(u25 provider) {
        this.provider = provider;
    }

    @Override // android.media.MediaRouter2.TransferCallback
    public final void onTransfer(MediaRouter2.RoutingController routingController, MediaRouter2.RoutingController routingController2) {
        this.provider.N = null;
        this.provider.F.remove(routingController);
        u25 routeProvider = this.provider;
        // The system controller gets no q25 entry; the router switches to c()'s route only when
        // g() does not already return it, so no redundant selection is made.
        if (routingController2 == routeProvider.D.getSystemController()) {
            hk3 router = (hk3) this.provider.E.a;
            a45 fallbackRoute = router.c();
            if (router.g() != fallbackRoute) {
                router.k(fallbackRoute, 3, true);
                return;
            }
            return;
        }
        List<MediaRoute2Info> selectedRoutes = routingController2.getSelectedRoutes();
        // With no selected routes there is no id to match, so the controller is left out of F and
        // k is not called.
        if (selectedRoutes.isEmpty()) {
            return;
        }
        String id = em3.c(selectedRoutes.get(0)).getId();
        q25 routeController = new q25(routingController2, id);
        this.provider.F.put(routingController2, routeController);
        hk3 router2 = (hk3) this.provider.E.a;
        Iterator it = router2.i.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            a45 route = (a45) next;
            // A route matches only when its a() is the router's r and its b equals the id; the
            // first such route wins, and if none matches the selection is left as it is.
            if (route.a() == router2.r && TextUtils.equals(id, route.b)) {
                break;
            }
        }
        a45 matchedRoute = (a45) next;
        if (matchedRoute != null) {
            router2.k(matchedRoute, 3, true);
        }
        this.provider.k(routingController2);
    }

    @Override // android.media.MediaRouter2.TransferCallback
    public final void onTransferFailure(MediaRoute2Info mediaRoute2Info) {
        this.provider.N = null;
        Objects.toString(mediaRoute2Info);
    }

    @Override // android.media.MediaRouter2.TransferCallback
    public final void onStop(MediaRouter2.RoutingController routingController) {
        this.provider.N = null;
        // Only a controller that was registered in F triggers a fallback, and only when it is the
        // router's current controller e.
        p35 removedController = (p35) this.provider.F.remove(routingController);
        if (removedController != null) {
            hk3 router = (hk3) this.provider.E.a;
            if (removedController == router.e) {
                a45 fallbackRoute = router.c();
                if (router.g() != fallbackRoute) {
                    router.k(fallbackRoute, 2, true);
                    return;
                }
                return;
            }
            int i = hk3.F;
            return;
        }
        Objects.toString(routingController);
    }
}
