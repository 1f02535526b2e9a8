// Stands in for WorkManager's Constraints under its shrunk name: only the required network type (a).
package app.core;

public final class bg1 {
    public final jv6 a;

    public bg1(jv6 requiredNetworkType) {
        this.a = requiredNetworkType;
    }

    public bg1(Object request, jv6 requiredNetworkType, boolean charging, boolean idle, boolean batteryNotLow, boolean storageNotLow, long updateDelay, long maxDelay, java.util.Set triggers) {
        this.a = requiredNetworkType;
    }
}
