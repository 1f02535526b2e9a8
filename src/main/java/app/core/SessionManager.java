package app.core;

import android.content.Context;

/** The app's session state (ServiceFactory2 kind 8; not the Cast framework's SessionManager); its members come in as their callers do. */
public final class SessionManager {
    public final Context context;

    public SessionManager(Context context) {
        this.context = context;
    }
}
