package app.core;

/**
 * Holds two parts compared by value; both are assumed non-null, because equals and hashCode
 * dereference them.
 */
public final class KeyPair {
  public final PairKey first;
  public final PairValue second;

  public KeyPair(PairKey first, PairValue second) {
    this.first = first;
    this.second = second;
  }

  /** Equal when both parts are equal. */
  @Override
  public final boolean equals(Object O) {
    // A null argument fails the instanceof test, so equals returns false for it.
    if (!(O instanceof KeyPair)) {
      return false;
    }
    KeyPair pair = (KeyPair) O;
    return this.first.equals(pair.first) && this.second.equals(pair.second);
  }

  /** Combines the first part's hash with the hash of the second part's inner value. */
  @Override
  public final int hashCode() {
    // Example: a first hash of 0 gives 2077 * 31 = 64387, and the inner hash is then added.
    int first = (this.first.hashCode() + 2077) * 31;
    return first + this.second.inner.hashCode();
  }
}
