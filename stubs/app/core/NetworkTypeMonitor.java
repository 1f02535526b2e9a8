// Stands in for media3's NetworkTypeObserver under the shrunk name its decompiled copy uses (TaskRunner's connectivity
// receiver, PipUtils.listenTelephonyState): the executor its telephony callback runs on, the network type last
// reported (C.NETWORK_TYPE_*, 0 unknown until the first report) and the listeners told of each change.
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public class NetworkTypeMonitor {
    public final Executor executor;
    private final CopyOnWriteArrayList<IntConsumer> listeners = new CopyOnWriteArrayList<>();
    private volatile int networkType;

    public NetworkTypeMonitor(Executor executor) {
        this.executor = executor;
    }

    public int getNetworkType() {
        return networkType;
    }

    public void addListener(IntConsumer listener) {
        listeners.add(listener);
        listener.accept(networkType);
    }

    public void updateNetworkType(int networkType) {
        if (this.networkType == networkType) {
            return;
        }
        this.networkType = networkType;
        for (IntConsumer listener : listeners) {
            listener.accept(networkType);
        }
    }
}
