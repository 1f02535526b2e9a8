package app.core;

/** Stand-in for the Cast SDK's SessionProvider (play-services-cast-framework is not served); none are offered here. */
public abstract class SessionProvider {
    public abstract String getCategory();
}
