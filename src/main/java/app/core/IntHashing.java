package app.core;

/** The outlined hashCode helper of the app's data classes: one Int field folded into the hash. */
public final class IntHashing {
    private IntHashing() {
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return ChannelUtil.mixInt(value, hash, multiplier);
    }

    public static int mix(int value, int hash, int multiplier) {
        return ChannelUtil.mixInt(value, hash, multiplier);
    }
}
