// Stands in for media3 NetworkTypeObserver's Api31 display-info callback: an override network type of LTE advanced
// pro (2), NR NSA (3) or NR advanced (5) tells the monitor C.NETWORK_TYPE_5G_NSA (10), anything else
// C.NETWORK_TYPE_4G (5), as media3 does.
package app.core;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class TelephonyDisplayCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final NetworkTypeMonitor monitor;

    public TelephonyDisplayCallback(NetworkTypeMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        boolean is5gNsa = overrideNetworkType == 2 || overrideNetworkType == 3 || overrideNetworkType == 5;
        monitor.updateNetworkType(is5gNsa ? 10 : 5);
    }
}
