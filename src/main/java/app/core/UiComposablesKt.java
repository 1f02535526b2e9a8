package app.core;

/**
 * The settings lambdas' name for the label lookups PersonIcons holds (stream format and resize mode labels). Waits in
 * pending with PersonIcons.
 */
public final class UiComposablesKt {
    private UiComposablesKt() {
    }

    public static String streamFormatLabel(String format, jh3 composer) {
        return PersonIcons.streamFormatLabel(format, composer);
    }

    public static String resizeModeLabel(String mode, jh3 composer) {
        return PersonIcons.resizeModeLabel(mode, composer);
    }
}
