// Stands in for the Google Cast SDK's SessionProvider: an abstract category; none is offered.
package app.core;

/** Stand-in for the Cast SDK's SessionProvider (the Cast SDK is served, but there is no cast device here): none are offered. */
public abstract class SessionProvider {
    public abstract String getCategory();
}
