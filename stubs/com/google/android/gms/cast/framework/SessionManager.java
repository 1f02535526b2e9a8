// Stands in for the Google Cast SDK's SessionManager: keeps its listeners and never has a current session.
package com.google.android.gms.cast.framework;

import app.core.MediaSession;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Cast SDK's SessionManager (play-services-cast-framework is served; a plain stand-in): it
 * keeps its listeners, and since there is no device it never has a current session.
 */
public class SessionManager {
    public final List<SessionManagerListener> listeners = new ArrayList<>();

    public void addListener(SessionManagerListener listener) {
        listeners.add(listener);
    }

    /** Ends the current session (stopping the receiver's app when asked); there is none here. */
    public void endCurrentSession(boolean stopCasting) {
    }

    public MediaSession getCurrentSession() {
        return null;
    }
}
