package app.core;

/** The outlined hashCode helper of the app's data classes: one nullable field folded into the hash (null adds 0). */
public final class StringHashes {
    private StringHashes() {
    }

    public static int add(int hash, int multiplier, Object value) {
        return HashUtils.combine(hash, multiplier, value);
    }
}
