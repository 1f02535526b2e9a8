// Stands in for the Google Cast SDK's SessionManagerListener under its shrunk callback names: with no device none
// is called.
package com.google.android.gms.cast.framework;

/**
 * Stand-in for the Cast SDK's SessionManagerListener (play-services-cast-framework is served; a plain stand-in),
 * under the callback names its shrunk implementers use: pending is resuming, failed a failed start
 * or resume, restored resumed, paused suspended, lost ended with an error, opening starting and
 * closing ending. With no device none of them is ever called.
 */
public interface SessionManagerListener {
    void onSessionStarted(Session session, String sessionId);

    void onSessionEnded(Session session, int error);

    void onSessionPending(Session session, String sessionId);

    void onSessionFailed(Session session, int error);

    void onSessionRestored(Session session, boolean wasSuspended);

    void onSessionPaused(Session session, int reason);

    void onSessionLost(Session session, int error);

    void onSessionOpening(Session session);

    void onSessionClosing(Session session);
}
