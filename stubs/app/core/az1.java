// Stands in for a shrunk media3 defaults object: empty; its instance is only held (ob7.a, SharedState.SHARED).
package app.core;

/** Stand-in for a shrunk media3 defaults object (its instance is only held, never called). */
public final class az1 {
}
