// Stands in for the Cast SDK's SessionManagerListener (play-services-cast-framework is not served) under the name and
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
