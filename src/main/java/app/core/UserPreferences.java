package app.core;

/** The signed-in user's preferences (ServiceFactory2 default kind); its members come in as their callers do. */
public final class UserPreferences {
    public final CatchupSignInClient client;

    public UserPreferences(CatchupSignInClient client) {
        this.client = client;
    }
}
