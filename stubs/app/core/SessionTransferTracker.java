// Stands in for the Cast SDK's internal session-transfer tracker (output switcher transfers between devices): whether
// a transfer waits, the cast options it reads, and clearing that state. No transfer happens here.
package app.core;

public final class SessionTransferTracker {
    public static final CastLogger logger = new CastLogger("SessionTransController", null);
    public final CastOptions castOptions;
    public boolean transferPending;

    public SessionTransferTracker(CastOptions castOptions) {
        this.castOptions = castOptions;
    }

    public void clearTransferState() {
        transferPending = false;
    }
}
