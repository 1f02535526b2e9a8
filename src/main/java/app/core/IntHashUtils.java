package app.core;

/** The outlined hashCode helper of the app's data classes: one Int field folded into the hash. */
public final class IntHashUtils {
    private IntHashUtils() {
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return ChannelUtil.mixInt(value, hash, multiplier);
    }
}
