// Stands in for the Kotlin companion object of the app's Cast options provider: empty, only held as its Companion.
package app.core;

/** Stand-in for the empty Kotlin companion of CastOptionsProvider (the Cast SDK names the provider by class). */
public final class CompanionObject {
}
