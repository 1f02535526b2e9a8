/*
 * Routes Android network callbacks to one of several targets, chosen by the type given at
 * construction. Type 0 refreshes a ConnectionWatcher's monitor, 1 sets a connected flag, 2 sends
 * events to a ConnectivityListener, 3 maintains a NetworkStateTracker's state, 4 reports
 * per-network availability and 5 keeps a NetworkRegistry's network sets. Each callback switches on
 * type, and a type the callback does not handle goes to the base NetworkCallback method. The one
 * exception is type 5 in onAvailable, which does nothing.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import androidx.work.Logger;

public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public static final int DEFAULT_TYPE;
    public final int type;
    /**
     * The target must be of the class its type expects. Each callback casts it, so a mismatched
     * pair fails with ClassCastException when that callback first fires.
     */
    public final Object target;

    static {
        DEFAULT_TYPE = 0;
    }

    public NetworkCallbackAdapter(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    /**
     * The listener constructor always uses type 2.
     */
    public NetworkCallbackAdapter(ConnectivityListener v) {
        super();
        this.type = 2;
        this.target = v;
    }

    private void handleNetwork(Network n) {

    }

    @Override
    public void onAvailable(Network network) {

        switch (this.type) {
            case 0: {
                ConnectionWatcher watcher = (ConnectionWatcher) this.target;
                watcher.monitor.refresh();
                break;
            }
            case 1: {
                NetworkConnectionSink writer = (NetworkConnectionSink) this.target;
                // Type 1 maps onAvailable to setConnected(true) and onLost to setConnected(false),
                // without checking which network changed.
                writer.setConnected(true);
                break;
            }
            case 4: {
                NetworkAvailabilitySink data = (NetworkAvailabilitySink) this.target;
                data.onNetworkAvailability(network, true);
                break;
            }
            case 5:
                {
                    break;
                }
            default:
                    super.onAvailable(network);
                    break;
            
        }
    }

    @Override
    public void onBlockedStatusChanged(Network network, boolean blocked) {

        switch (this.type) {
            case 0: {

                // Type 0 refreshes only when the network becomes unblocked; a change to blocked is
                // ignored.
                if (!blocked) {
                    ConnectionWatcher watcher = (ConnectionWatcher) this.target;
                    watcher.monitor.refresh();
                }
                break;
            }

            case 3: {
                network.getClass();
                // Only a change on the currently active network counts; blocking changes on other
                // networks are ignored.
                if (network.equals(((NetworkStateTracker) this.target).connectivityManager.getActiveNetwork())) {
                    Logger utils = Logger.get();
                    int i = NetworkStates.TAG_ID;
                    utils.getClass();
                    NetworkStateTracker tracker = (NetworkStateTracker) this.target;
                    Object current = tracker.currentState;
                    // The cached state is used when present, otherwise it is read fresh, so the
                    // four flags below come from the latest known state.
                    if (current == null) {
                        current = tracker.readState();
                    }
                    NetworkState capabilities = (NetworkState) current;

                    NetworkStateTracker owner = (NetworkStateTracker) this.target;
                    Object lock = owner.lock;
                    // The blocked flag is compared and written under the tracker's lock, so of two
                    // calls with the same value only the first goes on to publish a state.
                    synchronized (lock) {
                        if (owner.blocked == blocked) return;
                        owner.blocked = blocked;
                    }
                    boolean z = capabilities.primaryFlag;
                    NetworkStateTracker stateOwner = (NetworkStateTracker) this.target;
                    boolean z2 = capabilities.secondaryFlag;
                    boolean z3 = capabilities.tertiaryFlag;
                    boolean z4 = capabilities.quaternaryFlag;
                    // The new state copies the four existing flags and replaces only the blocked
                    // value.
                    NetworkState newState = new NetworkState(z, z2, z3, z4, blocked);
                    stateOwner.setState(newState);
                }
                break;
            }
        
            default :
                super.onBlockedStatusChanged(network, blocked);
                break;

        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {

        switch (this.type) {
            case 2:{
                    // getClass throws NullPointerException on a null network or capabilities
                    // object before the listener is invoked.
                    network.getClass();
                    networkCapabilities.getClass();
                    Logger utils = Logger.get();
                    int i = NetworkMonitors.TAG_ID;
                    utils.getClass();


                    ConnectivityListener listener = (ConnectivityListener) this.target;
                    // Type 2 reports every capability change as the one shared
                    // NetworkAvailableEvent instance.
                    NetworkAvailableEvent data = NetworkAvailableEvent.INSTANCE;
                    listener.invoke(data);

                    break;
                }
            case 3:{
                    network.getClass();
                    networkCapabilities.getClass();
                    Logger utils = Logger.get();
                    int i = NetworkStates.TAG_ID;
                    networkCapabilities.toString();
                    utils.getClass();

                    NetworkStateTracker tracker = (NetworkStateTracker) this.target;
                    ConnectivityManager connectivityManager = tracker.connectivityManager;
                    boolean blocked = tracker.blocked;
                    // Type 3 re-reads the whole state from the ConnectivityManager and carries
                    // over the tracker's current blocked flag, since a capability change does not
                    // report blocking.
                    NetworkState state = NetworkStates.read(connectivityManager, blocked);
                    tracker.setState(state);

                    break;
                }
            
            default:
                    super.onCapabilitiesChanged(network, networkCapabilities);
                    break;
            }
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {

        switch (this.type) {
            case 5: {
                NetworkRegistry registry = (NetworkRegistry) this.target;
                registry.updateLinkProperties(network, linkProperties);
                break;
            }

            default :
                super.onLinkPropertiesChanged(network, linkProperties);
                break;
        }
    }

    @Override
    public void onLost(Network network) {

        switch (this.type) {
            case 1:{
                NetworkConnectionSink writer = (NetworkConnectionSink) this.target;
                writer.setConnected(false);
                break;
            }
            case 2: {
                network.getClass();

                Logger utils = Logger.get();
                int i = NetworkMonitors.TAG_ID;
                utils.getClass();

                ConnectivityListener listener = (ConnectivityListener) this.target;
                // Type 2 sends a new NetworkUnavailableEvent built with 7 for each lost network.
                NetworkUnavailableEvent data = new NetworkUnavailableEvent(7);
                listener.invoke(data);
                break;
            }

            case 5:{
                NetworkRegistry registry = (NetworkRegistry) this.target;
                synchronized (registry.lock) {
                    NetworkRegistry.LOGGER.log("the network is lost");
                    // A network is removed from availableNetworks only if it was in
                    // trackedNetworks; listeners are notified after the lock is released.
                    if (registry.trackedNetworks.remove(network)) {
                        registry.availableNetworks.remove(network);
                    }
                }
                registry.notifyListeners();
                break;
            }

            case 3: {
                network.getClass();

                Logger utils = Logger.get();
                int i = NetworkStates.TAG_ID;
                utils.getClass();

                // Losing a network publishes a state with every flag false, including blocked.
                NetworkState lostState = new NetworkState(false, false, false, false, false);
                ((NetworkStateTracker) this.target).setState(lostState);
                break;
            }
    

            case 4: {
                NetworkAvailabilitySink data = (NetworkAvailabilitySink) this.target;
                data.onNetworkAvailability(network, false);
                break;
            }

            default:
                super.onLost(network);

        }
    }

    @Override
    public void onUnavailable() {

        switch (this.type) {
            case 5:{

                NetworkRegistry registry = (NetworkRegistry) this.target;

                synchronized (registry.lock) {
                    NetworkRegistry.LOGGER.log("all networks are unavailable.");

                    // Both sets are cleared under the lock, and listeners are notified once
                    // outside it.
                    registry.availableNetworks.clear();
                    registry.trackedNetworks.clear();
                }

                registry.notifyListeners();
                break;
            }
                

            default:{

                super.onUnavailable();
                break;
            }
                
        }
    }
}
