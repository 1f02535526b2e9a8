package app.core;

/** The image loader's extras key for the transition shown when an image arrives (none by default). */
public final class SecondaryImageKey {
    public static final BooleanBox key = new BooleanBox(null);

    private SecondaryImageKey() {
    }
}
