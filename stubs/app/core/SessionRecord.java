// Stands in for the Cast SDK's internal record of the current cast session for its analytics: the session id it
// adopted, the session it last saw, and its end reason once finished.
package app.core;

public final class SessionRecord {
    public String sessionId;
    public MediaSession session;
    public int endReason = -1;

    public void update(MediaSession session) {
        this.session = session;
    }

    public void finish(int reason) {
        endReason = reason;
    }
}
