package app.core;

/** A sign-in client of the shipped DI graph (what UserPreferences takes); no caller builds or reads it yet. */
public final class CatchupSignInClient {
}
