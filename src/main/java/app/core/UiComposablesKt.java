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

    /** SettingsScreenLambda's rows (built by no live file): refused. */
    public static androidx.compose.ui.graphics.vector.ImageVector tvIcon() {
        throw new UnsupportedOperationException();
    }

    public static String syncIntervalLabel(long millis, androidx.compose.runtime.Composer composer) {
        throw new UnsupportedOperationException();
    }

    public static String lastSyncLabel(long millis, androidx.compose.runtime.Composer composer) {
        throw new UnsupportedOperationException();
    }

    public static String dnsServerLabel(String name, androidx.compose.runtime.Composer composer) {
        return PersonIcons.dnsServerLabel(name, jh3.of(composer));
    }

    public static void downloadAppBanner(String title, String text, kotlin.jvm.functions.Function0 action, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
