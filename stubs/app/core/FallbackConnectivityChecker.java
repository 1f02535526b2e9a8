// Stands in for coil3's ConnectivityChecker.ONLINE (always online) under the name callers use.
package app.core;

import coil3.network.ConnectivityChecker;

public final class FallbackConnectivityChecker {
    public static final ConnectivityChecker INSTANCE = ConnectivityChecker.ONLINE;
}
