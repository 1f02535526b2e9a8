// Stands in for the Cast SDK's SessionManagerListener (the Cast SDK is served, but there is no cast device here) under the name and
// callback names CastSessionListener implements. With no cast device here, no session ever calls them.
package app.core;

import com.google.android.gms.cast.framework.Session;

public interface SessionListener {
    void onSessionStarting(Session session);

    void onSessionStarted(Session session, String sessionId);

    void onSessionStartFailed(Session session, int error);

    void onSessionEnding(Session session);

    void onSessionEnded(Session session, int error);

    void onSessionResuming(Session session, String sessionId);

    void onSessionResumed(Session session, boolean wasSuspended);

    void onSessionResumeFailed(Session session, int error);

    void onSessionSuspended(Session session, int reason);
}
