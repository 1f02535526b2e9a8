package app.core;

import android.content.Context;

/** The sign-in session store (ServiceFactory2 kind 16); its members come in as their callers do. */
public final class SessionManager2 {
    public final Context context;

    public SessionManager2(Context context) {
        this.context = context;
    }
}
