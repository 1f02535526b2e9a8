package app.core;

/** Keeps sign-in credentials for offline use (ServiceFactory2 kind 15); its members come in as their callers do. */
public final class OfflineCredentialManager {
    public final SessionManager2 sessions;

    public OfflineCredentialManager(SessionManager2 sessions) {
        this.sessions = sessions;
    }
}
