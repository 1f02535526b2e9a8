// Stands in for the shrunk first half of a library KeyPair: an empty class, compared by identity.
package app.core;

/** Stand-in for the shrunk first half of a KeyPair (library internal); compared by identity. */
public final class PairKey {
}
