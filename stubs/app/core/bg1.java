// Stands in for WorkManager's Constraints under its shrunk name: only the required network type (a).
package app.core;

public final class bg1 {
    public final jv6 a;

    public bg1(jv6 requiredNetworkType) {
        this.a = requiredNetworkType;
    }
}
