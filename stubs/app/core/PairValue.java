// Stands in for the shrunk second half of a library KeyPair: holds the inner value that KeyPair hashes.
package app.core;

/** Stand-in for the shrunk second half of a KeyPair (library internal): KeyPair hashes its inner value. */
public final class PairValue {
    public final Object inner;

    public PairValue(Object inner) {
        this.inner = inner;
    }
}
