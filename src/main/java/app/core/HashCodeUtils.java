package app.core;

/** The outlined hashCode helper of the app's data classes: one String or Boolean field folded into the hash. */
public final class HashCodeUtils {
    private HashCodeUtils() {
    }

    public static int mixString(int hash, int multiplier, String value) {
        return HashUtils.combine(hash, multiplier, value);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return HashUtils.combine(hash, multiplier, value);
    }
}
