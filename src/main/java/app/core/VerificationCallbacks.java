package app.core;

/** The sign-in verification callbacks (ServiceFactory2 kind 22); its members come in as their callers do. */
public final class VerificationCallbacks {
    public final CareerSignInClient client;

    public VerificationCallbacks(CareerSignInClient client) {
        this.client = client;
    }
}
