package app.core;

import com.google.firebase.auth.FirebaseAuth;

/** Handles settings events of the signed-in cloud user (ServiceFactory2 kind 17); its members come in as their callers do. */
public final class SettingsEventHandler {
    public final FirebaseAuth auth;

    public SettingsEventHandler(FirebaseAuth auth) {
        this.auth = auth;
    }
}
