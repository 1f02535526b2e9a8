package app.core;

/** The outlined hashCode helper of the app's data classes: one Int field folded into the hash. */
public final class IntHashes {
    private IntHashes() {
    }

    public static int add(int value, int hash, int multiplier) {
        return ChannelUtil.mixInt(value, hash, multiplier);
    }
}
