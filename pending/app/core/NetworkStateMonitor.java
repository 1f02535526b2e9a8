/*
 * Tracks network state through one static ConnectivityManager callback and pushes an available or
 * unavailable state to registered listeners. The capability and blocked-status callbacks each
 * store their value under lock and then call notifyListeners. notifyListeners does nothing until
 * both values have arrived, then tests each listener's NetworkRequest against the stored
 * capabilities. onLost clears the capabilities and tells every listener directly that the network
 * is unavailable. All of this state is static and guarded by lock.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateMonitor extends ConnectivityManager.NetworkCallback {
    public static NetworkCapabilities capabilities;
    public static boolean capabilitiesKnown;
    /**
     * Stays null until the first onBlockedStatusChanged, and notifyListeners treats null as not
     * ready yet.
     */
    public static Boolean blocked = null;
    public static final NetworkStateMonitor INSTANCE = new NetworkStateMonitor();
    public static final Object lock = new Object();
    /**
     * Maps each listener callback to the NetworkRequest it waits for; LinkedHashMap iteration
     * gives notifications in insertion order.
     */
    public static final LinkedHashMap listeners = new LinkedHashMap();

    public static boolean matchesRequest(NetworkRequest networkRequest, NetworkCapabilities networkCapabilities) {
        Boolean bool = blocked;
        // Throws NullPointerException while blocked is still null, so this is only safe to reach
        // after the readiness check in notifyListeners.
        bool.getClass();
        return !bool.booleanValue() && networkRequest.canBeSatisfiedBy(networkCapabilities);
    }

    public static void notifyListeners() {
        ArrayList arrayList = new ArrayList();
        synchronized (lock) {
            // Nothing is sent until both callbacks have run; for example, after only
            // onCapabilitiesChanged, blocked is still null and this returns early.
            if (!capabilitiesKnown || blocked == null) {
                FontRequestHandler fontRequestHandler = FontRequestHandler.getInstance();
                int level = LogSettings.level;
                fontRequestHandler.getClass();
                return;
            }
            for (Map.Entry entry : (Set<Map.Entry>) listeners.entrySet()) {
                Function1 function1 = (Function1) entry.getKey();
                NetworkRequest networkRequest = (NetworkRequest) entry.getValue();
                NetworkStateMonitor networkStateMonitor = INSTANCE;
                NetworkCapabilities networkCapabilities = capabilities;
                networkStateMonitor.getClass();
                // A blocked network always gives NetworkUnavailable; otherwise the state depends
                // only on whether the stored capabilities satisfy this listener's request.
                ScopeFactory state = matchesRequest(networkRequest, networkCapabilities)
                        ? NetworkAvailable.INSTANCE
                        : new NetworkUnavailable(7);
                arrayList.add(new ObjectPair(function1, state));
            }
        }
        // Listeners are called after the lock is released.
        for (Object item : arrayList) {
            ObjectPair objectPair = (ObjectPair) item;
            ((Function1) objectPair.first).invoke((ScopeFactory) objectPair.second);
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onBlockedStatusChanged(Network network, boolean z) {
        network.getClass();
        FontRequestHandler fontRequestHandler = FontRequestHandler.getInstance();
        int level = LogSettings.level;
        fontRequestHandler.getClass();
        synchronized (lock) {
            // A repeated status returns without notifying; the first call always gets past this
            // because blocked starts as null.
            if (Intrinsics.areEqual(blocked, Boolean.valueOf(z))) {
                return;
            }
            blocked = Boolean.valueOf(z);
        }
        notifyListeners();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        network.getClass();
        networkCapabilities.getClass();
        FontRequestHandler fontRequestHandler = FontRequestHandler.getInstance();
        int level = LogSettings.level;
        fontRequestHandler.getClass();
        synchronized (lock) {
            // Every capability change notifies, even when the new capabilities equal the old ones.
            capabilities = networkCapabilities;
            capabilitiesKnown = true;
        }
        notifyListeners();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        network.getClass();
        FontRequestHandler fontRequestHandler = FontRequestHandler.getInstance();
        int level = LogSettings.level;
        fontRequestHandler.getClass();
        synchronized (lock) {
            // capabilitiesKnown stays true here, and listeners run while the lock is held, unlike
            // in notifyListeners.
            capabilities = null;
            for (Function1 function1 : (Set<Function1>) listeners.keySet()) {
                function1.invoke(new NetworkUnavailable(7));
            }
        }
    }
}
