// Stands in for WorkManager's Constraints under its shrunk name: only the required network type (a).
package app.core;

public final class bg1 {
    public final androidx.work.NetworkType a;

    public bg1(androidx.work.NetworkType requiredNetworkType) {
        this.a = requiredNetworkType;
    }

    public bg1(Object request, androidx.work.NetworkType requiredNetworkType, boolean charging, boolean idle, boolean batteryNotLow, boolean storageNotLow, long updateDelay, long maxDelay, java.util.Set triggers) {
        this.a = requiredNetworkType;
    }
}
