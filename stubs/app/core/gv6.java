// Stands in for WorkManager's NetworkState under its shrunk name: only the fields the controllers read, connected (a),
// validated (c) and metered (e).
package app.core;

public final class gv6 {
    public final boolean a;
    public final boolean c;
    public final boolean e;

    public gv6(boolean connected, boolean validated, boolean metered) {
        this.a = connected;
        this.c = validated;
        this.e = metered;
    }
}
