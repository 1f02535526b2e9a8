package app.core;

/** Stand-in for the shrunk first half of a KeyPair (library internal); compared by identity. */
public final class PairKey {
}
