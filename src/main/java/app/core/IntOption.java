package app.core;

/** A cross-fade of the given length in milliseconds, as the image loader's transition. */
public final class IntOption {
    public final int durationMillis;

    public IntOption(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
