package app.core;

/** A sign-in client of the shipped DI graph (what VerificationCallbacks takes); no caller builds or reads it yet. */
public final class CareerSignInClient {
}
