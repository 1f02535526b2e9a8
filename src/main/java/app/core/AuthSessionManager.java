package app.core;

import com.google.firebase.auth.FirebaseAuth;

/** The cloud account session over Firebase auth (ServiceFactory kind 6); its members come in as their callers do. */
public final class AuthSessionManager {
    public final FirebaseAuth auth;
    public final PlainMarker marker;

    public AuthSessionManager(FirebaseAuth auth, PlainMarker marker) {
        this.auth = auth;
        this.marker = marker;
    }
}
