package app.core;

/** The outlined hashCode helper of the app's data classes: one Int field folded into the hash. */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return ChannelUtil.mixInt(value, hash, multiplier);
    }

    public static int mixIntHash(int value, int hash, int multiplier) {
        return ChannelUtil.mixInt(value, hash, multiplier);
    }
}
