// Stand-in for coil3's internal ConnectivityCheckerApi23: online when the active network has internet.
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import coil3.network.ConnectivityChecker;

public final class SystemConnectivityChecker implements ConnectivityChecker {
    public final ConnectivityManager manager;

    public SystemConnectivityChecker(ConnectivityManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean isOnline() {
        Network network = manager.getActiveNetwork();
        NetworkCapabilities caps = network != null ? manager.getNetworkCapabilities(network) : null;
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
