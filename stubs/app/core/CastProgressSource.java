// Stands in for the Cast SDK's UI media controller progress helper (the Cast SDK is served; no device here):
// with no receiver the position and duration are 0 and no time is live.
package app.core;

public class CastProgressSource {
    public long getPosition() {
        return 0L;
    }

    public long getDuration() {
        return 0L;
    }

    public boolean isLiveAt(long timeMs) {
        return false;
    }
}
