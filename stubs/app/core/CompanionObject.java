package app.core;

/** Stand-in for the empty Kotlin companion of CastOptionsProvider (the Cast SDK names the provider by class). */
public final class CompanionObject {
}
