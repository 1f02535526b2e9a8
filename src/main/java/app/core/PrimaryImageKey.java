package app.core;

/** The image loader's extras key for decoding images to their exact size (off by default). */
public final class PrimaryImageKey {
    public static final BooleanBox key = new BooleanBox(Boolean.FALSE);

    private PrimaryImageKey() {
    }
}
