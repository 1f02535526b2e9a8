package app.core;

/** The outlined hashCode helper of the app's data classes: one Boolean field folded into the hash. */
public final class InlinedHelpers {
    private InlinedHelpers() {
    }

    public static int mixBooleanHash(int hash, int multiplier, boolean value) {
        return HashUtils.combine(hash, multiplier, value);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
